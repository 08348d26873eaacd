/*
 * Reads an RSS document into a BlogEntryList with one BlogEntry per item element of the first
 * channel. parseRss builds a DOM document with the inherited parseResponse, checks for a channel
 * element and hands its item nodes to getEntries. getEntries takes title, description and link
 * text with getContentText and cuts an image address out of the encoded content with getImageUrl.
 * parseRss rethrows any exception as ResponseParsingException, including those from its own
 * null-stream and empty-channel checks, whereas getEntries swallows its exceptions and returns
 * null.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.blog.BlogEntry;
import com.galvedex.android.data.blog.BlogEntryList;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.exception.ResponseParsingException;

import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses an RSS feed into a list of blog entries.
 * 
 */
public class RssParser extends ZillowResponseParser
{

    /**
     * Parses input xml response, and converts its "<item>" elements into a
     * list of blog entries.
     * 
     * @param inputStream
     * @throws ResponseParsingException
     */
    public static BlogEntryList parseRss(InputStream inputStream) throws ResponseParsingException
    {

        try {

            if (inputStream == null) {
                throw new ResponseParsingException("Input stream is null");
            }

            Document document = parseResponse(inputStream);
            NodeList channelNode = document.getElementsByTagName("channel");

            // The first channel must exist and be an element; any later channels are ignored.
            if ((channelNode.getLength() == 0) || (channelNode.item(0).getNodeType() != Node.ELEMENT_NODE)) {
                throw new ResponseParsingException("Invalid/empty response");
            }

            Element channelElements = (Element) channelNode.item(0);
            // getElementsByTagName searches all descendants, so nested item elements are collected
            // too.
            NodeList entries = channelElements.getElementsByTagName("item");
            // getEntries returns null on an internal exception, and that null is passed straight
            // back to the caller.
            BlogEntryList zillowEntries = getEntries(entries);
            return zillowEntries;

        } catch (Exception e) {
            ZLog.error("Exception occured in parseRss" + e.toString());
            throw new ResponseParsingException(e);
        }
    }

    protected static BlogEntryList getEntries(NodeList entries)
    {
        try {
            BlogEntryList itemList = new BlogEntryList();
            System.out.println(entries.getLength());

            String title = null;
            String description = null;
            String image = null;
            String link = null;

            for (int i = 0; i < entries.getLength(); i++) {

                if (entries.item(i).getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                Element element = (Element) entries.item(i);
                // Each field is the text of the first matching child, or null when there is none;
                // a missing title or link still produces an entry.
                title = getContentText(element.getElementsByTagName("title"));
                description = getContentText(element.getElementsByTagName("description"));
                link = getContentText(element.getElementsByTagName("link"));
                NodeList imageUrl = element.getElementsByTagName("content:encoded");
                if ((imageUrl.getLength() != 0) && (imageUrl.item(0).getNodeType() == Node.ELEMENT_NODE)) {
                    // The address is cut by getImageUrl from the text of the first content:encoded
                    // element.
                    image = getImageUrl(((Element) imageUrl.item(0)).getTextContent());
                }
                else {
                    // Resetting matters because image is declared outside the loop; without it, an
                    // item lacking content would reuse the previous item's image.
                    image = null; // for entries with no image's yet
                }
                itemList.addEntry(new BlogEntry(title, description, image, link));

            }
            return itemList;
        } catch (Exception e) {
            ZLog.error("Exception in RssParser.getEntries() method " + e);
            System.out.println("From getEntries " + e);
            return null;
        }
    }

    /**
     * Finds the first "src", treats the character four places after it as the opening quote, and
     * returns the text up to the next copy of that character. Example: for <img src="a.png"> the
     * substring from src is src="a.png">, charAt(4) is the double quote and the next one sits at
     * index 10, so the result is a.png. Returns null when there is no "src" or no closing
     * character.
     */
    protected  static String getImageUrl(String description) throws InterruptedException
    {
        int srcIndex = description.indexOf("src");
        if (srcIndex == -1) {
            return null;
        }
        else {
            String imageStr = description.substring(srcIndex);
            // The length guard keeps charAt(4) and the search from index 5 inside the string.
            int endIndex = imageStr.length() > 5 ? imageStr.indexOf(imageStr.charAt(4), 5) : -1;
            if (endIndex == -1) {
                return null;
            }
            String imageUrl = imageStr.substring(5, endIndex);
            return imageUrl;
        }

    }

    protected  static String getContentText(NodeList node)
    {
        // Only the first node counts, and its text includes the text of all its descendants.
        if ((node.getLength() != 0) && (node.item(0).getNodeType() == Node.ELEMENT_NODE)) {
            return ((Element) node.item(0)).getTextContent();
        }
        return null;

    }
}
