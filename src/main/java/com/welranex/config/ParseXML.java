/*
 * Loads a classpath XML file: each direct child element of the root becomes a setting keyed by its
 * lowercased tag name, and each navigate element becomes a navigation entry from its parent, path
 * and chname attributes. Repeated parse calls add to the same collections the getters return.
 */
package com.welranex.config;

import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ParseXML {
	private Properties props = new Properties();
	private Vector navigates = new Vector();

	// /Reads each element under the root of the classpath file as a setting,
	// /or a navigate element as a navigation entry
	public void parse(String filename) throws Exception {
		try (InputStream input = ParseXML.class.getClassLoader()
				.getResourceAsStream(filename)) {
			if (input == null)
				throw new Exception("Can not find " + filename
						+ " on the classpath.");
			NodeList nodes = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().parse(input).getDocumentElement()
					.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				// Whitespace text and comments between elements are skipped.
				if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE)
					continue;
				Element element = (Element) nodes.item(i);
				// Case-sensitive match; a repeated setting tag replaces the earlier value.
				if (element.getTagName().equals("navigate"))
					navigates.add(new Navigate(element.getAttribute("parent"),
							element.getAttribute("path"), element
									.getAttribute("chname")));
				else
					props.put(element.getTagName().toLowerCase(),
							new AppSetting(element.getTextContent()));
			}
		}
	}

	public Properties getProps() {
		return props;
	}

	public Vector getNavigates() {
		return navigates;
	}

}
