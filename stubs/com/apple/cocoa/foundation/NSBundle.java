// Stand-in for the Cocoa-Java bridge's NSBundle, which runs only on old Macs: the program's
// resources are those on its class path (src/main/resources).
package com.apple.cocoa.foundation;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public class NSBundle {
	private static final NSBundle main = new NSBundle();

	public static NSBundle mainBundle() {
		return main;
	}

	/**
	 * The file path of name.type among the resources, or null when there is none.
	 */
	public String pathForResource(String name, String type) {
		URL found = NSBundle.class.getClassLoader().getResource(name + "." + type);
		if (found == null) {
			return null;
		}
		try {
			return new File(found.toURI()).getPath();
		} catch (URISyntaxException e) {
			return null;
		}
	}
}
