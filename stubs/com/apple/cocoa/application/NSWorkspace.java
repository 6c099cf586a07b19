// Stand-in for the Cocoa-Java bridge's NSWorkspace, which runs only on old Macs: openFile shows the
// document in a Swing window of its own instead of handing it to another application.
package com.apple.cocoa.application;

import java.io.File;
import java.io.IOException;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class NSWorkspace {
	private static final NSWorkspace shared = new NSWorkspace();

	public static NSWorkspace sharedWorkspace() {
		return shared;
	}

	/**
	 * An .rtfd is a folder whose TXT.rtf holds the text.
	 */
	public boolean openFile(String fullPath) {
		File document = new File(fullPath);
		File text = document.isDirectory() ? new File(document, "TXT.rtf") : document;
		JEditorPane pane;
		try {
			pane = new JEditorPane(text.toURI().toURL());
		} catch (IOException e) {
			return false;
		}
		pane.setEditable(false);
		JFrame frame = new JFrame(document.getName());
		frame.add(new JScrollPane(pane));
		frame.setSize(480, 360);
		frame.setVisible(true);
		return true;
	}
}
