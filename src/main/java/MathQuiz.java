/*
 * Assembles one window on the Swing event thread and hands a mathQuizController every control it
 * reads or writes, so the controller's fields are the state all the listeners share. Each listener
 * forwards to one controller method and passes the pressed control as the argument. The order
 * matters: every field is set before awakeFromNib runs, and the two pop-up listeners are attached
 * only after it. build returns the controller, so tests can drive the same window that main shows.
 */
import com.apple.cocoa.application.NSButton;
import com.apple.cocoa.application.NSPopUpButton;
import com.apple.cocoa.application.NSTabView;
import com.apple.cocoa.application.NSTextField;
import com.apple.cocoa.application.NSTextView;
import com.apple.cocoa.application.NSWindow;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.GridLayout;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Starts the quiz. It builds the window that the interface file held, fills the controller's
 * outlets, joins each control to its action and calls awakeFromNib.
 */
public class MathQuiz {

	public static void main(String[] args) {
		// Swing components should be created and touched on the event dispatch thread, so main
		// only queues build there.
		EventQueue.invokeLater(MathQuiz::build);
	}

	/**
	 * Builds and shows the window, and returns its controller.
	 */
	public static mathQuizController build() {
		mathQuizController c = new mathQuizController();
		NSWindow window = new NSWindow("Math Quiz");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		c.difficultyButton = new NSPopUpButton();
		c.lengthButton = new NSPopUpButton();
		NSButton go = new NSButton("Go");
		// Each listener passes its own control as the sender argument that the controller methods
		// take.
		go.addActionListener(e -> c.quizSelected(go));
		NSButton stop = new NSButton("Stop");
		stop.addActionListener(e -> {
			// The guard drops a Stop while no quiz is running, so a second click after a quiz has
			// ended never reaches endQuiz.
			if (c.quizInProgress) c.endQuiz(stop);
		});
		JPanel choices = new JPanel();
		choices.add(c.difficultyButton);
		choices.add(c.lengthButton);
		choices.add(go);
		choices.add(stop);

		c.queryBox = readOnlyField();
		c.solBox = readOnlyField();
		c.statusBox = readOnlyField();
		c.yesBox1 = readOnlyField();
		c.yesBox2 = readOnlyField();
		c.yesBox3 = readOnlyField();
		c.yesBox4 = readOnlyField();
		JPanel answer = new JPanel(new GridLayout(1, 2));
		answer.add(c.queryBox);
		answer.add(c.solBox);
		JPanel yes = new JPanel(new GridLayout(1, 4));
		yes.add(c.yesBox1);
		yes.add(c.yesBox2);
		yes.add(c.yesBox3);
		yes.add(c.yesBox4);
		// A GridLayout with zero rows and one column stacks the four rows one under another and
		// adds rows as they are needed.
		JPanel rows = new JPanel(new GridLayout(0, 1));
		rows.add(choices);
		rows.add(answer);
		rows.add(yes);
		rows.add(c.statusBox);

		// Buttons 0 to 25, then "..." which clears the digits typed so far.
		NSButton[] num = new NSButton[27];
		// Three rows of nine make 27 cells, one for each button made below.
		JPanel numbers = new JPanel(new GridLayout(3, 9));
		for (int i = 0; i < num.length; i++) {
			NSButton button = new NSButton(i < 26 ? ""+i : "...");
			// All 27 buttons, "..." included, go to the same controller method with themselves as
			// sender.
			button.addActionListener(e -> c.numberButtonPushed(button));
			numbers.add(button);
			num[i] = button;
		}
		// Only the 26 number buttons get fields; the "..." button is reached through its listener
		// alone.
		c.num00 = num[0]; c.num01 = num[1]; c.num02 = num[2]; c.num03 = num[3]; c.num04 = num[4];
		c.num05 = num[5]; c.num06 = num[6]; c.num07 = num[7]; c.num08 = num[8]; c.num09 = num[9];
		c.num10 = num[10]; c.num11 = num[11]; c.num12 = num[12]; c.num13 = num[13]; c.num14 = num[14];
		c.num15 = num[15]; c.num16 = num[16]; c.num17 = num[17]; c.num18 = num[18]; c.num19 = num[19];
		c.num20 = num[20]; c.num21 = num[21]; c.num22 = num[22]; c.num23 = num[23]; c.num24 = num[24];
		c.num25 = num[25];
		JPanel quiz = new JPanel(new BorderLayout());
		quiz.add(rows, BorderLayout.NORTH);
		quiz.add(numbers);

		c.usernameBox = new NSTextField();
		// A text field fires its action when Enter is pressed, so the name is taken at that
		// moment.
		c.usernameBox.addActionListener(e -> c.nameEntered(c.usernameBox));
		c.reportField = new NSTextView();
		c.reportField.setEditable(false);
		NSButton print = new NSButton("Print");
		print.addActionListener(e -> c.print(print));
		JPanel grade = new JPanel(new BorderLayout());
		grade.add(c.usernameBox, BorderLayout.NORTH);
		grade.add(new JScrollPane(c.reportField));
		grade.add(print, BorderLayout.SOUTH);

		// Tab 0 is the quiz and tab 1 the grade report; the tests check tab 1 to see whether the
		// report can be reached.
		c.tabView = new NSTabView();
		c.tabView.addTab("Quiz", quiz);
		c.tabView.addTab("Get Grade", grade);
		window.add(c.tabView);

		JMenu menu = new JMenu("Math Quiz");
		// JMenu.add(String) returns the new JMenuItem, and the menu itself goes to the controller
		// as sender.
		menu.add("About").addActionListener(e -> c.openAbout(menu));
		menu.add("Help").addActionListener(e -> c.openHelp(menu));
		menu.add("Config").addActionListener(e -> c.openConfig(menu));
		JMenuBar bar = new JMenuBar();
		bar.add(menu);
		window.setJMenuBar(bar);

		// awakeFromNib works on the fields set above, so it must come after every one of them.
		c.awakeFromNib();
		// awakeFromNib fills the pop-ups, which selects their first items; only the user's picks
		// after it send the action.
		c.difficultyButton.addActionListener(e -> c.changeQuizType(c.difficultyButton));
		c.lengthButton.addActionListener(e -> c.changeQuizType(c.lengthButton));
		// pack sizes the window to the preferred sizes of its parts before it is shown.
		window.pack();
		window.setVisible(true);
		return c;
	}

	/**
	 * These fields only show what the controller writes; the user answers through the number
	 * buttons, not by typing.
	 */
	private static NSTextField readOnlyField() {
		NSTextField field = new NSTextField();
		field.setEditable(false);
		return field;
	}
}
