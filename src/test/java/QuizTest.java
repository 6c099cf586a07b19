/*
 * Drives whole quizzes through the window as a user would, building a fresh window before each
 * test and disposing of it after. Buttons are found by their text anywhere in the window and
 * pressed with doClick, and the pop-ups are changed with setSelectedItem, which fires their
 * listeners as a user's pick does. The quiz tests choose multiplying 5 through 9, so each answer
 * is computed from the two numbers in the problem shown. The timed tests poll the window and rely
 * on their JUnit timeouts to fail.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.AbstractButton;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Takes quizzes in the window that the start builds, with its buttons, as a user does.
 */
public class QuizTest {
	/**
	 * Matches a problem such as "7x8=" and captures its two numbers.
	 */
	private static final Pattern MULTIPLY = Pattern.compile("(\\d+)x(\\d+)=");
	private mathQuizController c;

	@Before
	public void start() {
		c = MathQuiz.build();
	}

	@After
	public void close() {
		c.difficultyButton.window().dispose();
	}

	@Test
	public void choosingSaysSoAndEndsAQuizInProgress() {
		c.difficultyButton.setSelectedItem("multiply 5-9");
		// Each pop-up's pick sets its own status message.
		assertEquals("Difficulty selected...", c.statusBox.stringValue());
		c.lengthButton.setSelectedItem("20 questions quiz");
		assertEquals("Quiz length selected...", c.statusBox.stringValue());
		click("Go");
		operands();
		// Changing the difficulty during a quiz ends the quiz: "Done!" shows and the pop-up is
		// enabled again.
		c.difficultyButton.setSelectedItem("add 0-20");
		assertEquals("Done!", c.queryBox.stringValue());
		assertEquals("Difficulty selected...", c.statusBox.stringValue());
		assertTrue(c.difficultyButton.isEnabled());
	}

	@Test
	public void countedQuizAsksTheChosenProblemsAndEndsAtItsCount() {
		choose("multiply 5-9", "10 questions quiz");
		click("Go");
		// The Get Grade tab stays disabled while the quiz runs.
		assertFalse(c.tabView.isEnabledAt(1));
		String answer = ""+product();
		// Products of 5 through 9 run from 25 to 81, so they always have two digits; after the
		// first digit, for example 5 of 56, the answer box shows "5_".
		press(answer.substring(0, 1));
		assertEquals(answer.charAt(0)+"_", c.solBox.stringValue());
		click("...");
		assertEquals("", c.solBox.stringValue());
		press(answer);
		assertEquals("Yes", c.yesBox1.stringValue());
		assertEquals("1 answered correctly", c.statusBox.stringValue());

		String missed = c.queryBox.stringValue();
		// Zero is never a digit of a right answer here. After two zeros the same problem stays;
		// the third zero moves on, and the summary lists the missed problem as "What is ..." on a
		// line of its own.
		press("00");
		assertEquals(missed, c.queryBox.stringValue());
		press("0");
		assertNotEquals(missed, c.queryBox.stringValue());
		assertTrue(c.summaryText.contains("What is "+missed+"\n"));

		// These nine and the first right answer make ten, after which "Done!" shows, so the missed
		// problem does not count toward the ten.
		for (int right = 1; right < 10; right++) {
			press(""+product());
		}
		assertEquals("Done!", c.queryBox.stringValue());
		assertTrue(c.tabView.isEnabledAt(1));
	}

	@Test
	public void reportByNameShowsTheQuizAndPrints() {
		choose("multiply 5-9", "20 questions quiz");
		click("Go");
		press(""+product());
		press(""+product());
		// The second Stop finds no quiz in progress and is dropped, so the report holds one
		// summary, as the single "correct answers" check confirms.
		click("Stop");
		click("Stop");
		c.usernameBox.setStringValue("Ada");
		// postActionEvent fires the field's action as pressing Enter would.
		c.usernameBox.postActionEvent();
		String report = c.reportField.getText();
		assertTrue(report, report.startsWith("Report for Ada\n"));
		assertTrue(report, report.matches("(?s).*\nFastest problem, [0-9.]+ seconds, \\d+x\\d+=\n.*"));
		assertTrue(report, report.matches("(?s).*\nSlowest problem, [0-9.]+ seconds, \\d+x\\d+=\n.*"));
		assertTrue(report, report.contains("\n2 correct answers in "));
		assertEquals(report, report.indexOf("correct answers"), report.lastIndexOf("correct answers"));
		assertTrue(report, report.contains("\nmultiplying 5 through 9\n"));
		// Entering the name also puts it in the window title.
		assertEquals("Ada's Math Quiz", c.difficultyButton.window().getTitle());

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is swapped for a buffer that catches what Print writes, and it is put
		// back in finally even if the click fails.
		System.setOut(new PrintStream(printed, true));
		try {
			click("Print");
		} finally {
			System.setOut(out);
		}
		// The printed text is the report followed by one line separator.
		assertEquals(report+System.lineSeparator(), printed.toString());
	}

	@Test(timeout = 10000)
	public void timedQuizCountsDownInTheTitleAndEndsWhenTimeRunsOut() throws InterruptedException {
		choose("multiply 5-9", "2 minute quiz");
		click("Go");
		// Set right after Go, testSeconds cuts the quiz to three seconds, so the countdown in the
		// title reaches "2 seconds left" and the quiz ends well within the timeout; after that the
		// title is "Math Quiz" again.
		c.testSeconds = 3;
		waitFor(() -> c.difficultyButton.window().getTitle().equals("2 seconds left"));
		waitFor(() -> c.queryBox.stringValue().equals("Done!"));
		assertEquals("Math Quiz", c.difficultyButton.window().getTitle());
	}

	@Test(timeout = 15000)
	public void hintLightsTheProblemsTwoNumbersAfterFiveSeconds() throws InterruptedException {
		choose("multiply 5-9", "20 questions quiz");
		click("Go");
		int[] numbers = operands();
		// No button is lit at four seconds, which assertLit(-1, -1) checks because no button bears
		// -1; by six seconds exactly the problem's two numbers are lit.
		Thread.sleep(4000);
		assertLit(-1, -1);
		Thread.sleep(2000);
		assertLit(numbers[0], numbers[1]);
	}

	@Test
	public void goWithNoProblemTypeStartsNoQuiz() {
		// An item whose text gives no problem type makes Go start nothing: no problem shows and
		// the controls stay enabled.
		c.difficultyButton.addItem("nothing 0-5");
		choose("nothing 0-5", "20 questions quiz");
		click("Go");
		assertEquals("", c.queryBox.stringValue());
		assertTrue(c.difficultyButton.isEnabled());
		assertTrue(c.tabView.isEnabledAt(1));
	}

	private void choose(String difficulty, String length) {
		c.difficultyButton.setSelectedItem(difficulty);
		c.lengthButton.setSelectedItem(length);
	}

	/**
	 * Clicks once for each character, so "56" presses 5 and then 6.
	 */
	private void press(String digits) {
		for (char digit : digits.toCharArray()) {
			click(""+digit);
		}
	}

	private void click(String title) {
		button(c.difficultyButton.window(), title).doClick(0);
	}

	/**
	 * Searches depth-first through nested containers and returns the first button with exactly
	 * this text, or null.
	 */
	private static AbstractButton button(Container parent, String title) {
		for (Component part : parent.getComponents()) {
			if (part instanceof AbstractButton && title.equals(((AbstractButton) part).getText())) {
				return (AbstractButton) part;
			}
			if (part instanceof Container) {
				AbstractButton found = button((Container) part, title);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * The two numbers of the problem shown, each checked to lie in the chosen range, 5 to 9.
	 */
	private int[] operands() {
		Matcher problem = MULTIPLY.matcher(c.queryBox.stringValue());
		assertTrue(c.queryBox.stringValue(), problem.matches());
		int[] numbers = {Integer.parseInt(problem.group(1)), Integer.parseInt(problem.group(2))};
		for (int number : numbers) {
			assertTrue(c.queryBox.stringValue(), number >= 5 && number <= 9);
		}
		return numbers;
	}

	private int product() {
		int[] numbers = operands();
		return numbers[0] * numbers[1];
	}

	private void assertLit(int lo, int hi) {
		for (int i = 0; i <= 25; i++) {
			// A lit button has the yellow background that NSButton.highlight sets.
			boolean lit = Color.YELLOW.equals(button(c.difficultyButton.window(), ""+i).getBackground());
			assertEquals("button "+i, i == lo || i == hi, lit);
		}
	}

	/**
	 * Polls every 20 milliseconds with no limit of its own; the test's timeout ends it.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		while (!done.getAsBoolean()) {
			Thread.sleep(20);
		}
	}
}
