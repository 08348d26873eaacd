package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Builds a DOM Document from an XML server response.
 */
public class ZillowResponseParser {

    /**
     * Parse the server response
     *
     * @param is InputStream respresenting the server data
     * @return Document Can be stored as a document variable
     */
    protected static Document parseResponse(InputStream is) {
        // Every failure, from parser setup to malformed XML, is logged and gives null, so callers
        // must handle a null Document.
        Document doc = null;
        try {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Refuse external entities where the parser supports it
            try {
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException featureEx) {
                // An unsupported feature is not fatal and parsing goes on. If the first setFeature
                // throws, the second is never tried.
                ZLog.warn(featureEx.toString());
            }
            // Entity references stay as nodes in the tree instead of being replaced by their
            // content.
            documentBuilderFactory.setExpandEntityReferences(false);
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            doc = documentBuilder.parse(is);
        } catch (Exception e) {
            ZLog.error(e.toString());
        }
        return doc;
    }
}
