/*
 * Builds the real window through MathQuiz.build and checks what the configuration files put in the
 * two pop-ups and which document each menu item opens. Every test disposes the window in a finally
 * block, so a failed check leaves no frame open for the next test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.junit.Assume.assumeTrue;

import com.apple.cocoa.application.NSPopUpButton;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import org.junit.Test;

/**
 * The start, the configuration files it reads and the documents its menu opens.
 */
public class MathQuizTest {

	@Test
	public void startOpensTheWindowWithTheBuiltInAndBundledChoices() {
		// build runs here on the test thread rather than through main, and returns the controller
		// whose fields the checks read.
		mathQuizController c = MathQuiz.build();
		try {
			assertTrue(c.difficultyButton.window().isVisible());
			assertEquals(Arrays.asList("add or subtract 0-5", "multiply 5-9",
					"add, subtract, multiply, or divide 0-12", "add 0-20"), items(c.difficultyButton));
			assertEquals(Arrays.asList("2 minute quiz", "5 minute quiz", "20 questions quiz",
					"100 questions quiz", "10 questions quiz"), items(c.lengthButton));
			assertEquals("Choose your quiz and click Go.", c.statusBox.stringValue());
		} finally {
			c.difficultyButton.window().dispose();
		}
	}

	@Test
	public void preferencesFileIsReadAfterTheBundledOne() throws IOException {
		File prefs = new File("/Library/Preferences/com.liquidbinary.mathquiz.txt");
		// The test is skipped rather than overwrite a preferences file that is already there.
		assumeFalse(prefs.exists());
		File folder = prefs.getParentFile();
		boolean made = !folder.exists();
		// The test is also skipped when the folder cannot be made, for example without write
		// access to /Library.
		assumeTrue(folder.isDirectory() || folder.mkdirs());
		// The file opens with clear, and the pop-ups then hold only this file's own length and
		// difficulty, so clear drops every item that was read before it.
		Files.write(prefs.toPath(), "clear\nlength 3 questions quiz\ndifficulty sub 0-9\n".getBytes());
		mathQuizController c = null;
		try {
			c = MathQuiz.build();
			assertEquals(Arrays.asList("sub 0-9"), items(c.difficultyButton));
			assertEquals(Arrays.asList("3 questions quiz"), items(c.lengthButton));
		} finally {
			prefs.delete();
			// made records whether this test created the folder, so only a folder that the test
			// made is removed.
			if (made) {
				// /Library goes too when it is left empty.
				folder.delete();
				folder.getParentFile().delete();
			}
			if (c != null) {
				c.difficultyButton.window().dispose();
			}
		}
	}

	@Test
	public void menuItemsOpenTheirDocuments() throws BadLocationException {
		mathQuizController c = MathQuiz.build();
		JMenu menu = c.difficultyButton.window().getJMenuBar().getMenu(0);
		// Each pair names a menu item and a phrase that the document it opens must contain.
		String[][] documents = {{"About", "Math Quiz"}, {"Help", "Get Grade tab"}, {"Config", "biggestnumber="}};
		try {
			for (int i = 0; i < documents.length; i++) {
				assertEquals(documents[i][0], menu.getItem(i).getText());
				menu.getItem(i).doClick(0);
				// The document shows in a window titled with the item's name plus ".rtfd".
				JFrame shown = shownFrame(documents[i][0]+".rtfd");
				// The window's first component is a scroll pane whose view is the editor pane that
				// holds the text.
				JEditorPane pane = (JEditorPane) ((JScrollPane) shown.getContentPane().getComponent(0)).getViewport().getView();
				Document text = pane.getDocument();
				assertTrue(text.getText(0, text.getLength()).contains(documents[i][1]));
				shown.dispose();
			}
		} finally {
			c.difficultyButton.window().dispose();
		}
	}

	private static List<String> items(NSPopUpButton popUp) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < popUp.getItemCount(); i++) {
			items.add(popUp.getItemAt(i));
		}
		return items;
	}

	/**
	 * Searches every frame of the application for a showing one with this title, and fails the
	 * test when there is none.
	 */
	private static JFrame shownFrame(String title) {
		for (Frame frame : Frame.getFrames()) {
			if (frame.isShowing() && title.equals(frame.getTitle())) {
				return (JFrame) frame;
			}
		}
		throw new AssertionError("no window titled "+title);
	}
}
