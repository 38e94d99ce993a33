package com.welnomex.common.xml;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Reader;
import java.lang.reflect.Array;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Fills a JavaBean from XML. The root element stands for the bean, and each child element names
 * one property with its first letter upper-cased, so element "Threshold" sets property
 * "threshold". Elements are applied in document order; an element with no writable property is
 * skipped.
 */
public class XML2Object {

    /**
     * Reads the XML from the reader into the given bean. The parse validates only when validate
     * is true.
     */
    public static void convert(Reader reader, Object bean, boolean validate)
            throws XML2ObjectException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // The parse checks the document against its DTD only when validate is true.
            factory.setValidating(validate);
            Element root = factory.newDocumentBuilder().parse(new InputSource(reader))
                    .getDocumentElement();
            fillBean(root, bean);
        } catch (Exception exc) {
            // Every failure is wrapped here, whether the XML is malformed, a number will not parse
            // or a setter throws.
            throw new XML2ObjectException(exc);
        }
    }

    /**
     * A text value is converted to the property's type. An array property holds one nested
     * element per item, each read into a new bean of the array's component type.
     */
    static void fillBean(Element element, Object bean) throws Exception {
        PropertyDescriptor[] propDescs = Introspector.getBeanInfo(bean.getClass())
                .getPropertyDescriptors();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Text and whitespace between the elements are ignored.
            if (child.getNodeType() != Node.ELEMENT_NODE)
                continue;
            PropertyDescriptor propDesc = findProperty(propDescs, child.getNodeName());
            // Read-only properties are skipped in the same way as unknown names.
            if ((propDesc == null) || (propDesc.getWriteMethod() == null))
                continue;
            Class propClass = propDesc.getPropertyType();
            Object value;
            if (propClass.isArray()) {
                ArrayList items = new ArrayList();
                for (Node itemNode = child.getFirstChild(); itemNode != null;
                        itemNode = itemNode.getNextSibling()) {
                    if (itemNode.getNodeType() == Node.ELEMENT_NODE) {
                        // Each item bean is made with its type's no-argument constructor.
                        Object item = propClass.getComponentType().newInstance();
                        fillBean((Element) itemNode, item);
                        items.add(item);
                    }
                }
                // An element with no child elements gives a zero-length array, not null.
                value = Array.newInstance(propClass.getComponentType(), items.size());
                for (int i = 0; i < items.size(); i++)
                    Array.set(value, i, items.get(i));
            } else {
                // The text is used exactly as written, so a String property keeps its surrounding
                // spaces.
                value = toValue(child.getTextContent(), propClass);
            }
            propDesc.getWriteMethod().invoke(bean, new Object[] { value });
        }
    }

    static PropertyDescriptor findProperty(PropertyDescriptor[] propDescs, String elementName) {
        for (int i = 0; i < propDescs.length; i++) {
            String name = propDescs[i].getName();
            // Property "threshold" matches element "Threshold"; only the first letter is changed.
            if ((Character.toUpperCase(name.charAt(0)) + name.substring(1)).equals(elementName))
                return propDescs[i];
        }
        return null;
    }

    static Object toValue(String text, Class type) {
        if (type == char.class)
            return Character.valueOf(text.charAt(0));
        if (type == byte.class)
            return Byte.valueOf(text);
        if (type == int.class)
            return Integer.valueOf(text);
        if (type == long.class)
            return Long.valueOf(text);
        if (type == double.class)
            return Double.valueOf(text);
        // Boolean.valueOf gives true only for "true" in any case, and false for anything else.
        if (type == boolean.class)
            return Boolean.valueOf(text);
        // Only the types above are converted; every other property gets the raw text.
        return text;
    }
}
