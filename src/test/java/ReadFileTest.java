/*
 * Checks ReadFile's two reads. contentsAsString() gives the whole file with a newline after every
 * line, the last one too. contentsAsString(n) gives line n, counted from 1, without its newline,
 * or "" for 0 or past the end. A missing file reads as "" in both forms.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadFileTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsTheWholeFileOrOneLine() throws IOException {
		File file = folder.newFile("quiz.txt");
		Files.write(file.toPath(), "clear\nlength 5 minute quiz".getBytes());
		String path = file.getPath();
		assertEquals("clear\nlength 5 minute quiz\n", new ReadFile(path).contentsAsString());
		assertEquals("length 5 minute quiz", new ReadFile(path).contentsAsString(2));
		assertEquals("", new ReadFile(path).contentsAsString(3));
		assertEquals("", new ReadFile(path).contentsAsString(0));
		// Reads made earlier on the same object leave a later whole read unchanged.
		ReadFile again = new ReadFile(path);
		again.contentsAsString(1);
		again.contentsAsString();
		assertEquals("clear\nlength 5 minute quiz\n", again.contentsAsString());
	}

	@Test
	public void missingFileReadsAsEmpty() {
		String path = new File(folder.getRoot(), "none.txt").getPath();
		assertEquals("", new ReadFile(path).contentsAsString());
		assertEquals("", new ReadFile(path).contentsAsString(1));
	}
}
