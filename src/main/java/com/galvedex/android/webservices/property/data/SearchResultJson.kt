package com.galvedex.android.webservices.property.data

/* base class for SearchResultPropertyGroupJson/SearchResultPropertyJson/SearchResultUnknownJson;
 * abstract rather than sealed because the Java SearchResultUnknownJson extends it. The subclasses
 * pass null as the second argument; nothing reads either argument. */
abstract class SearchResultJson(json: SearchResultTypeJson, extra: Any?)
