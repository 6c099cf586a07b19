// Stand-in for the Cocoa-Java bridge's NSButton, which runs only on old Macs: a Swing JButton with
// the members the controller calls.
package com.apple.cocoa.application;

import java.awt.Color;
import javax.swing.JButton;

public class NSButton extends JButton {
	private final Color plain;

	public NSButton(String title) {
		super(title);
		plain = getBackground();
	}

	public String title() {
		return getText();
	}

	/**
	 * Lights the button, or makes it plain again on false.
	 */
	public void highlight(boolean flag) {
		setBackground(flag ? Color.YELLOW : plain);
	}
}
