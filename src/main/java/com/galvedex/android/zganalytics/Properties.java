package com.galvedex.android.zganalytics;

import android.content.Intent;

import com.galvedex.android.zganalytics.exception.ZGAnalyticsIllegalArgumentException;
import com.galvedex.android.zganalytics.integrations.Logger;
import com.galvedex.android.zganalytics.internal.TrafficSourceUtils;

import java.util.Map;

/**
 * Chainable event properties.
 *
 * @deprecated
 */
@Deprecated
public class Properties extends ValueMap {

	public Properties() {
		super();
	}
	
	/**
	 * Prevent use of {@code #Properties(Map)} by outside classes
	 */
	protected Properties(Map<String, Object> map) {
		super(map);
	}

	/**
	 * Sets the filtered referrer of the referring {@link android.app.Activity}
	 * @param refAppName the referring {@link android.app.Activity}
	 * @return a {Properties} instance
	 */
	public Properties setFilteredReferrerFromApp(String refAppName) {
		return putValue("filteredReferrer", TrafficSourceUtils.resolveString(refAppName));
	}
	/**
	 * The value of "referring" {@link android.app.Activity}'s intent data 
	 * @param landingPage the referring {@link android.app.Activity}'s intent data 
	 * @return a {Properties} instance
	 */
	public Properties setRawReferrerLandingPage(String landingPage) {
		return putValue("rawLandingPage", TrafficSourceUtils.resolveString(landingPage));
	}
	/**
	 * Set this to the referrer string from the intent
	 * @param referrer the referrer string from the {@link android.content.Intent}'s referrer
	 * @return a {Properties} instance
	 */
	public Properties setReferrer(String referrer) {
		return putValue("rawReferrer", TrafficSourceUtils.resolveString(referrer));
	}
	/**
	 * Set this value to the referrer intent data from your {@link android.app.Activity}
	 * @param referringIntentData {@code intent} of your current Activity
	 * @return a {Properties} instance
	 */
	public Properties setReferrer(Intent referringIntentData) {
		// A landing page already stored under "rawLandingPage" is kept, so an earlier
		// setRawReferrerLandingPage call wins over the intent data. The raw referrer is written on
		// every call, replacing any earlier value.
		if (getString("rawLandingPage") == null) {
			// set referring app landing page
			setRawReferrerLandingPage(TrafficSourceUtils.getIntentData(referringIntentData));
		}
		// set raw referrer
		return setReferrer(TrafficSourceUtils.getReferrer(referringIntentData));
	}
	/**
	 * The action value to be taken while on the current page
	 * @param value the action value for the event
	 * @return a {Properties} instance
	 */
	public Properties setAction(String value) {
		return putValue("ea", value);
	}
	/**
	 * <p>The element that is the object of an event.</p>
	 * @param eventObject
	 * 		<p>The element that is the object of an event.</p>
	 * @return
	 * 		A {@link com.galvedex.android.zganalytics.Properties} instance
	 */
	public Properties setObject(String eventObject) {
		return putObject(eventObject);
	}
	/**
	 * Sets the parent object name of the event
	 * @param eventParentObjectName name of the parent object
	 * @return a {Properties} instance
	 */
	public Properties setParentObjectName(String eventParentObjectName) {
		return putValue("epon", eventParentObjectName);
	}
	/**
	 * Set to true if the event is an implicit actionable event. Otherwise, set to false if it is an explicit actionable event.
	 * @param isImplicitEvent True or False value identifying if the event is Explicit or Implicit.
	 * @return a {Properties} instance
	 */
	public Properties setImplicitEvent(boolean isImplicitEvent) {
		// Stored as the text "true" or "false", not as a Boolean.
		return putValue("isImplicitEvent", Boolean.toString(isImplicitEvent));
	}
	/**
	 * The specific object the user is acting on.
	 * @param eventObjectName specific object the user is acting on
	 * @return a {Properties} instance
	 */
	public Properties setObjectName(String eventObjectName) {
		return putValue("eon", eventObjectName);
	}
	/**
	 * Sets the long value of the event.
	 * @param value long value to analyze
	 * @return a {Properties} instance
	 */
	public Properties setLongValue(long value) {
		return putValue("ev", value);
	}
	/**
	 * Sets a custom dimension against the key "cdX" where X is the {@code index} passed in
	 * @param index used to build custom dimension key
	 * @param value corresponding to the custom dimension key
	 * @return a {Properties} instance
	 */
	public Properties setCustomDimension(int index, String value) {
		return putValue(getCustomDimensionKey(index), value);
	}
	/**
	 * Retrieves a custom dimension value with corresponding key "cdX"
	 * @param index used to build the custom dimension key
	 * @return the custom dimension
	 */
	public String customDimension(int index) {
		return getString(getCustomDimensionKey(index));
	}
	
	/**
	 * Retrieves the custom dimension key using the "cd" key prefix
	 * @param index custom dimension index
	 * @return the custom dimension key
	 */
	private String getCustomDimensionKey(int index) {
		// Any int is accepted unchecked: index 3 gives "cd3", index -1 gives "cd-1".
		// setCustomDimension and customDimension share this key, so a value is read back with the
		// same index it was set under.
		return new StringBuilder()
		.append("cd")
		.append(Integer.toString(index))
		.toString();
	}

	/**
	 * Overridden version that supports type chaining for building {@code Properties}
	 * @param name property name
	 * @param value property value
	 * @return a {Properties} instance
	 */
	@Override
	public Properties putValue(String name, Object value) {
		// Every setter ends here. The covariant return keeps chains typed as Properties rather
		// than ValueMap.
		super.putValue(name, value);
		return this;
	}
	
    /**
     * Sets the event object.
     * 
     * @param eventObject the element that is the object of the event
     * @return a {Properties} instance
     */
	
	Properties putObject(String eventObject) {
		// Package-private. "eo" is the key validateProperties checks as EVENT_OBJECT, so both must
		// change together.
		return putValue("eo", eventObject);
	}
	
	/**
	 * Validate FIFE acceptable properties before sending to tracker
	 * 
	 * @param properties
	 * 		Properties object to be validated
	 * @param logger
	 *      Logger object to be used for logging errors
	 * @param throwOnError
	 *      whether to throw when validation fails
	 * @throws ZGAnalyticsIllegalArgumentException
	 * 		Thrown if the properties are found invalid and {@code throwOnError} is set.
	 * @deprecated
	 */
	@Deprecated
	public static void validateProperties(Properties properties, Logger logger, boolean throwOnError) throws ZGAnalyticsIllegalArgumentException {
		// A null argument always throws the unchecked IllegalArgumentException, whatever
		// throwOnError is. Only missing fields follow that flag.
		if (properties == null) {
			throw new IllegalArgumentException("properties cannot be null");
		}

		if (logger == null) {
			throw new IllegalArgumentException("logger cannot be null");
		}
		
		// "eo", "ea" and "eon" must be non-blank after trimming. These keys must match the ones
		// the setters write.
		String	eventObject = properties.getString("eo");
		StringBuilder errors = new StringBuilder();
		
		// validate event object
		if (eventObject == null || eventObject.trim().length() == 0) {
			errors
			.append("Property [")
			.append("EVENT_OBJECT")
			.append("] is blank. Hint: .setObject(eventObject)")
			.append('\n');
		}		
		
		// validate event action
		String eventAction = properties.getString("ea");
		if (eventAction == null || eventAction.trim().length() == 0) {
			errors
			.append("Property [")
			.append("EVENT_ACTION")
			.append("] is blank. Hint: .setAction(eventAction)")
			.append('\n');
		}
		
		// validate event object name
		String objectName = properties.getString("eon");
		if (objectName == null || objectName.trim().length() == 0) {
			errors
			.append("Property [")
			.append("EVENT_OBJECT_NAME")
			.append("] is blank. Hint: .setObjectName(eventObjectName)")
			.append('\n');
		}
		
		// validate event parent object name
		String parentObjectName = properties.getString("epon");
		// Only null fails here. Unlike the three checks above, an empty or all-space parent object
		// name passes.
		if (parentObjectName == null) {
			errors
			.append("Property [")
			.append("EVENT_PARENT_OBJECT_NAME")
			.append("] is null. Hint: .setParentObjectName(eventParentObjectName)")
			.append('\n');
		}
		
		// Problems are collected first so one failure reports every bad field, e.g. "Properties
		// validation error\nProperty [EVENT_ACTION] is blank. Hint: .setAction(eventAction)\n".
		if (errors.length() != 0) {
			errors.insert(0, "Properties validation error" + '\n');
			String strErrs = errors.toString();
			logger.info(strErrs);
			// The message is logged either way. With throwOnError false the method returns
			// normally, and the log is the only trace.
			if (throwOnError) {
				throw new ZGAnalyticsIllegalArgumentException(strErrs);
			}
		}
	}
}
