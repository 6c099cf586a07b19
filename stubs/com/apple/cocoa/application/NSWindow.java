// Stand-in for the Cocoa-Java bridge's NSWindow, which runs only on old Macs: a Swing JFrame, whose
// setTitle the controller calls.
package com.apple.cocoa.application;

import javax.swing.JFrame;

public class NSWindow extends JFrame {
	public NSWindow(String title) {
		super(title);
	}
}
