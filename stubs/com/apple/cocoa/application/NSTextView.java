// Stand-in for the Cocoa-Java bridge's NSTextView, which runs only on old Macs: a Swing JTextArea
// with the members the controller calls. There is no printer here, so print writes the text to
// standard output.
package com.apple.cocoa.application;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class NSTextView extends JTextArea {
	public void setString(String text) {
		setText(text);
	}

	public NSWindow window() {
		return (NSWindow) SwingUtilities.getWindowAncestor(this);
	}

	public void print(Object sender) {
		System.out.println(getText());
	}
}
