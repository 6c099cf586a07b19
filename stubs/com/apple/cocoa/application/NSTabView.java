// Stand-in for the Cocoa-Java bridge's NSTabView, which runs only on old Macs: a Swing JTabbedPane
// with the member the controller calls.
package com.apple.cocoa.application;

import javax.swing.JTabbedPane;

public class NSTabView extends JTabbedPane {
	/**
	 * Type 4 (no tabs) keeps the user on the tab that is showing; any other type, such as 0, lets
	 * every tab be chosen.
	 */
	public void setTabViewType(int type) {
		for (int i = 0; i < getTabCount(); i++) {
			setEnabledAt(i, type != 4 || i == getSelectedIndex());
		}
	}
}
