// Stand-in for the Cocoa-Java bridge's NSTextField, which runs only on old Macs: a Swing JTextField
// with the members the controller calls.
package com.apple.cocoa.application;

import javax.swing.JTextField;

public class NSTextField extends JTextField {
	public String stringValue() {
		return getText();
	}

	public void setStringValue(String value) {
		setText(value);
	}

	public void selectText(Object sender) {
		selectAll();
	}
}
