// Stand-in for the Cocoa-Java bridge's NSPopUpButton, which runs only on old Macs: a Swing
// JComboBox of strings with the members the controller calls.
package com.apple.cocoa.application;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class NSPopUpButton extends JComboBox<String> {
	/**
	 * The chosen item.
	 */
	public String title() {
		return (String) getSelectedItem();
	}

	public NSWindow window() {
		return (NSWindow) SwingUtilities.getWindowAncestor(this);
	}
}
