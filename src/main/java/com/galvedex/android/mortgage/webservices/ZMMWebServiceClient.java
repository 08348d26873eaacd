/*
 * Provides the process-wide client for the mortgage web services and the data types those services
 * exchange. The constructor first makes sure the parent's shared OkHttpClient exists. It then
 * stores a DataStore in a static field, reads the saved server hosts from it, and builds a
 * Retrofit instance aimed at the secure saved host; getGetRatesApi later wraps that Retrofit
 * lazily. The static initialize creates the instance that get and getInstance hand back, and the
 * host getters read the static DataStore, so an instance must be constructed before any of them is
 * used. Static Gson helpers serialize and parse JSON and return null when parsing fails, and the
 * nested classes and enums model loan requests, lenders, rate queries and server error codes.
 */
package com.galvedex.android.mortgage.webservices;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.webservices.api.GetRatesApi;
import com.galvedex.android.mortgage.webservices.retrofit.RetrofitGetRatesApi;
import com.galvedex.android.network.http.NetworkErrorHandler;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.AppMarketUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.retrofit.ZillowProtoConverterFactory;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Extends the parent web service client. The singleton, the DataStore, the API id and the date
 * formatter are all static, so each new instance replaces values that every caller shares.
 */
public class ZMMWebServiceClient extends ZillowWebServiceClient {
	/**
	 * Assigned in every constructor call and read by the host getters, including the static
	 * getWebServerHostName; until an instance exists it is null and those getters throw
	 * NullPointerException.
	 */
	private static DataStore mDataStore;

	/**
	 * Set to DataStore.DEFAULT_MAX_PARTNER_ID at the end of each constructor call; getMaxAPIId and
	 * getPartnerId both return this same value.
	 */
	protected static String mZmmApiId;

	// Mobile home page URL, used in the app market upsell link.
	public static final String ZMM_ANDROID_ZMM_HOME_URL =
		"http://www.homesite.example/mobile/#mortgages";

	/**
	 * Null until one of the initialize methods runs, so get and getInstance return null before
	 * then.
	 */
	private static ZMMWebServiceClient sZmmWebServiceClient = null;

    /**
     * Passed as the user agent name when the constructor has to initialize the shared HTTP client
     * itself, in place of the userAgentName argument.
     */
    protected static String getUserAgentApp() {
        return "ZMM";
    }

	/**
	 * Built on the first call to getGetRatesApi and reused afterwards; that synchronized method is
	 * the only place it is written.
	 */
	private GetRatesApi mGetRatesApi;

	public String getMaxAPIId() { return mZmmApiId; }

	public String getPartnerId() {
		return mZmmApiId;
	}

	/**
	 * Returns the parent's installation id, so the session id has the same value as
	 * getInstallationId.
	 */
	public String getUserSessionId() {
		return getInstallationId();
	}

	@Override
	public String getZwsid() {
		// A fixed string; the constructor passes it as the web service id when it initializes the
		// shared HTTP client.
		return "ZWSID_PLACEHOLDER";
	}

	public String getMaxServerHost() {
		return "http://" + mDataStore.getSavedMAXServerHost();
	}

	public String getSecureMaxServerHost() {
		String host = mDataStore.getSavedMAXServerHost();
		if (!host.startsWith("http")) {
			host = "https://" + host;
		}
		return host;
	}

	/**
	 * The one place the exclusion strategy is registered; sGson is built from this builder once,
	 * when the class loads.
	 */
	private static GsonBuilder getDefaultGsonBuilder() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setExclusionStrategies(new JSONNullExclusion());
		return gsonBuilder;
	}

	/**
	 * Single static Gson used by every toJson, fromJson and parseFrom call. It does not call
	 * serializeNulls, so null fields are left out of the JSON it writes.
	 */
	private static Gson sGson = getDefaultGsonBuilder().create();
	
	/**
	 * Built once per instance by configureZMMRetrofit during construction, before any caller can
	 * reach getGetRatesApi.
	 */
	private Retrofit mZMMRetrofit;

	// Shared formatter and timestamp, reused to avoid reallocating them on every call.
	private static DateFormat mDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
	/**
	 * This Timestamp and the formatter above are static and shared by all instances.
	 * SimpleDateFormat is not thread-safe and this Timestamp is mutated on every parse, so
	 * parseTimeStamp and formatTimeStamp use them only while holding the lock on the class.
	 */
	private static Timestamp mTimeStamp = new Timestamp(0);
	
	/**
	 * Construction runs in a fixed order: the parent constructor, the shared HTTP client if it is
	 * still missing, the static DataStore, an optional mobile-host override, Retrofit on the
	 * secure host, and finally the API id. Retrofit must come after the HTTP client and the
	 * DataStore because it uses both.
	 */
	public ZMMWebServiceClient(Application application, String userAgentName,
			String webServiceId, ABTestManager abTestManager, SharedPreferences abSharedPrefs, boolean isDebug, ShouldQueue shouldQueue,
			boolean isPXEnabled, List<Interceptor> appInterceptor, NetworkErrorHandler networkErrorHandler,
			List<Interceptor> networkInterceptors,
			EventListener.Factory eventListenerFactory) {
		// The parent receives the queueing, PX flag and PX token values from the base application
		// singleton rather than from this constructor's shouldQueue and isPXEnabled arguments.
		super(application, userAgentName, webServiceId, abTestManager, abSharedPrefs, isDebug,
				ZillowBaseApplication.getInstance().shouldQueueForPX(),
				ZillowBaseApplication.getInstance().getIsPXEnabled(),
				ZillowBaseApplication.getInstance().getEspressoPxToken(),
				appInterceptor, networkErrorHandler, networkInterceptors,
				eventListenerFactory);

		// Retrofit uses a shared OkHttpClient; initialize it if it hasn't been created yet.
		if(mOkHttpClient == null)
			ZillowWebServiceClient.initialize(
					ZillowBaseApplication.getInstance(),
					getUserAgentApp(),
					abTestManager,
					abSharedPrefs,
					getZwsid(),
					ZillowBaseApplication.getInstance().getDebugging(),
					ZillowBaseApplication.getInstance().shouldQueueForPX(),
					ZillowBaseApplication.getInstance().getIsPXEnabled(),
					ZillowBaseApplication.getInstance().getEspressoPxToken(),
					appInterceptor,
					networkErrorHandler,
					networkInterceptors,
					eventListenerFactory);

		// Replaces the static store for every instance. It has to come before the host reads below
		// and before configureZMMRetrofit, which reads the saved host through
		// getSecureMaxServerHost.
		mDataStore = new DataStore(application);

		String savedMobileHost = mDataStore.getSavedMobileServerHost();
		if( !savedMobileHost.equals("zm.homesite.example") ) {
			mApiHostDomain = "http://" + mDataStore.getSavedMobileServerHost();
		}

		// Passes the shared OkHttpClient, so all of this client's calls share its interceptors and
		// event listener. The base URL is the https form of the saved MAX host.
		configureZMMRetrofit(mOkHttpClient, getSecureMaxServerHost());

		mZmmApiId = DataStore.DEFAULT_MAX_PARTNER_ID;
		
		ZLog.info("ZMMWebServiceClient created.");
	}

	/**
	 * Each call builds a new instance and replaces the singleton. Because the DataStore and API id
	 * are static, the new instance also overwrites them for any older instance a caller still
	 * holds.
	 */
	public static void initialize(Application application,
									String userAgentName,
									ABTestManager abTestManager,
									SharedPreferences abSharedPrefs,
									String webServiceId,
									boolean isDebug,
									ShouldQueue shouldQueue,
									boolean isPXEnabled,
									List<Interceptor> appInterceptors,
									NetworkErrorHandler networkErrorHandler,
									List<Interceptor> networkInterceptors,
									EventListener.Factory eventListener) {
		sZmmWebServiceClient = new ZMMWebServiceClient(application, userAgentName,
				webServiceId, abTestManager, abSharedPrefs, isDebug, shouldQueue,
				isPXEnabled, appInterceptors, networkErrorHandler,
				networkInterceptors, eventListener);
	}

	/**
	 * An instance method that only replaces the static singleton with the client it is given, so a
	 * caller needs an existing instance to call it on.
	 */
	public void initialize(ZMMWebServiceClient zmmWebServiceClient) {
		sZmmWebServiceClient = zmmWebServiceClient;
	}

	/**
	 * Returns the same field as getInstance, which is null before initialization.
	 */
	public static ZMMWebServiceClient get() {
		return sZmmWebServiceClient;
	}

	public static ZMMWebServiceClient getInstance() {
		return sZmmWebServiceClient;
	}
	
	/**
	 * Parses the pattern yyyy-MM-dd'T'HH:mm:ssZ and returns epoch milliseconds, throwing
	 * ParseException when the text does not fit. The shared Timestamp is set from the parsed Date
	 * and read straight back, so the result equals date.getTime(). It takes both the instance lock
	 * and the class lock, and only the class lock guards the shared state.
	 */
	public synchronized long parseTimeStamp(String s) throws ParseException {
		synchronized (ZMMWebServiceClient.class) {
			Date date = mDateFormatter.parse(s);
			mTimeStamp.setTime(date.getTime());
			return mTimeStamp.getTime();
		}
	}
	
	/**
	 * The Date is built outside the lock because it is local; only the shared formatter needs the
	 * class lock. The output uses the formatter's default time zone, with its offset written by
	 * the Z field.
	 */
	public String formatTimeStamp(long timeStamp) {
	    Date date = new Date(timeStamp);
	    synchronized (ZMMWebServiceClient.class) {
	        return mDateFormatter.format(date);
	    }
	}

	/**
	 * Converter factories are consulted in the order they were added, so the protobuf converter
	 * gets the first chance at every type and the scalars converter handles what the protobuf
	 * converter declines. Retrofit throws IllegalArgumentException when the base URL cannot be
	 * parsed as an http or https URL, so a malformed saved host fails here, inside the
	 * constructor.
	 */
	private void configureZMMRetrofit(OkHttpClient okHttpClient, String mEndpoint) {
		Retrofit.Builder builder = new Retrofit.Builder();
		builder.client(okHttpClient);

		builder.baseUrl(mEndpoint);

		//make Retrofit return the output of our APIs directly in protobuffers
		builder.addConverterFactory(ZillowProtoConverterFactory.create());

		//make Retrofit return some of the output of our APIs as strings
		builder.addConverterFactory(ScalarsConverterFactory.create());

		this.mZMMRetrofit = builder.build();
	}

	/**
	 * Registered on sGson through getDefaultGsonBuilder; because shouldSkipClass returns false, no
	 * whole class is ever excluded.
	 */
	public static class JSONNullExclusion implements ExclusionStrategy {
		@Override
		public boolean shouldSkipClass(Class<?> cls) {
			return false;
		}

		@Override
		public boolean shouldSkipField(FieldAttributes f) {
			if(f.getDeclaredClass() == ZMMWebServiceClient.PreapprovalCreditCheck.class &&
					f == null)
				return true;
			return false;
		}
	}
	
	/**
	 * Uses the object's runtime class, so generic type arguments are lost; use the overload that
	 * takes a Type for collections such as a List of RateData.
	 */
	public static String toJson(Object object) {
		return sGson.toJson(object);
	}
	
	/**
	 * The explicit Type lets Gson serialize generic containers with their element types, for
	 * example a type token for a List of RateSample.
	 */
	public static String toJson(Object object, Type type) {
		return sGson.toJson(object, type);
	}

	/**
	 * Any exception, including malformed JSON or a type mismatch, is logged, sent as a telemetry
	 * breadcrumb and turned into a null result, so callers must check for null rather than catch
	 * an exception.
	 */
	public static <T> T fromJson(String json, Class<T> classOfT) {
		T fromJsonResult = null;
		try {
			fromJsonResult = sGson.fromJson(json, classOfT);
		} catch(Exception e) {
			ZLog.error(e.getMessage());
			ZillowTelemetryUtil.logBreadcrumb(e.getMessage());
		}

		return fromJsonResult;
	}

	/**
	 * The reader uses the platform default charset. The stream is neither closed here nor on
	 * failure, so the caller keeps ownership of it, and a parse failure returns null just as the
	 * String overload does.
	 */
	public static <T> T fromJson(InputStream in, Class<T> classOfT) {
		InputStreamReader isr = new InputStreamReader(in);
		T fromJsonResult = null;
		try {
			 fromJsonResult = sGson.fromJson(isr, classOfT);
		} catch(Exception e) {
			ZLog.error(e.getMessage());
			ZillowTelemetryUtil.logBreadcrumb(e.getMessage());
		}

		return fromJsonResult;
	}
	
	/**
	 * Only forwards to fromJson(String, Class), with the same null-on-failure result.
	 */
	public static <T> T parseFrom(String json, Class<T> classOfT) {
		return fromJson(json, classOfT);
	}
	
	/**
	 * Carries the server's error code; Gson fills error by matching the JSON value to an ErrorCode
	 * constant name.
	 */
	public static class MaxError {
		public ErrorCode error;
	}

	/**
	 * Holds either a success payload or a failure. isSuccess looks only at the success value, so a
	 * result that has both is still treated as a success.
	 */
	public static class RequestResult<S> {
		private S mSuccess;			//if this is present this means the call succeeded
		private MaxError mFailure;	//else if this is present it gives the reason for failure

		public RequestResult(S success, MaxError failure) {
			mSuccess = success;
			mFailure = failure;
		}

		public boolean isSuccess() {
			return mSuccess != null;
		}

		public S getSuccessData() {
			return mSuccess;
		}

		/**
		 * When neither side was supplied, this creates a NetworkError failure on first call and
		 * stores it, so later calls return the same object. When a success is present and no
		 * failure was given, it returns null.
		 */
		public MaxError getFailureData() {
			if(mFailure == null && !isSuccess()) {
				mFailure = new MaxError();
				mFailure.error = ErrorCode.NetworkError;
			}
			return mFailure;
		}
	}

	/**
	 * The constructor is package-private, so only code in this package creates these; the stream
	 * is stored open, and whoever reads it is responsible for closing it.
	 */
	public static class ServerResponse {
		ServerResponse(InputStream stream, int status) {
			this.stream = stream;
			this.status = status;
		}

		public InputStream stream;
		public int status;
	}

	/**
	 * A single rate sample reduced to a numeric timestamp and an average rate.
	 */
	public static class BareRateData {
        public long timestamp;
        public double averageRate;

        public BareRateData(long timestampArg, double averageRateArg) {
            timestamp = timestampArg;
            averageRate = averageRateArg;
        }
    }

    /**
     * The constructor leaves extension null; neither phone formatter in Lender reads it.
     */
    public static class PhoneNumber {
        public String areaCode;
        public String prefix;
        public String number;
        public String extension;
        public PhoneNumber(String areaCodeArg, String prefixArg,
                           String numberArg) {
            areaCode = areaCodeArg; prefix = prefixArg; number = numberArg;
        }
    }

    public static class LenderRatings {
        public double overall;
        public double responsiveness;
        public double knowledgeable;
        public double helpfulness;
        public double followThrough;
        public LenderRatings(double overallArg, double responsivenessArg,
                             double knowledgeableArg,
                             double helpfulnessArg,
                             double followThroughArg) {
            overall = overallArg;
            responsiveness = responsivenessArg;
            knowledgeable = knowledgeableArg;
            helpfulness = helpfulnessArg;
            followThrough = followThroughArg;
        }
    }

    /**
     * Only id, businessName, businessPhone, screenName and the website flag are set by the
     * constructor; every other field, including contactPhone, stays null or empty until Gson or a
     * caller fills it.
     */
    public static class Lender {
        public String id;
        public String businessName;
        public PhoneNumber businessPhone;
        public String screenName;
        public boolean showWebsiteLinkOnQuotes;
        public String aboutMe;
        public PhoneNumber contactPhone;
        public Map<LenderDisclaimerPlacement, String> disclaimers;
        public String imageURL;
        public String lenderName;
        public Integer lendingSince;
        public String nmlsLicense;
        public LenderRatings ratings;
        public Integer reviewCount;
        public Lender(String idArg, String businessNameArg,
                      PhoneNumber businessPhoneArg,
                      String screenNameArg,
                      boolean showWebsiteLinkOnQuotesArg) {
            id = idArg; businessName = businessNameArg;
            businessPhone = businessPhoneArg; screenName = screenNameArg;
            showWebsiteLinkOnQuotes = showWebsiteLinkOnQuotesArg;
        }

        /**
         * Concatenates the parts with no separators, so "123", "456" and "7890" give "1234567890".
         * contactPhone must be set first, because the constructor leaves it null.
         */
        public String contactPhoneString() {
            return String.format("%s%s%s", contactPhone.areaCode,
                    contactPhone.prefix, contactPhone.number);
        }

        /**
         * Same parts as contactPhoneString, laid out as "(123) 456-7890"; it has the same
         * requirement that contactPhone be set.
         */
        public String contactPhoneFormatted() {
            return String.format("(%s) %s-%s", contactPhone.areaCode,
                    contactPhone.prefix, contactPhone.number);
        }

        // Turns "[text](url)" and "(url)" links in the disclaimer into HTML anchors
        // and wraps the result in an HTML page.
        public static String formateDisclaimerToHTML(String disclaimer) {
            Matcher matcher = Pattern.compile("(\\[([^\\]]*)\\])?\\((https?://[^)]*)\\)").matcher(disclaimer);
            while (matcher.find()) {
                String url = matcher.group(3);
                String linkText = matcher.group(1) == null ? url : matcher.group(2);
                disclaimer = disclaimer.replace(matcher.group(0),
                        " <a href=\"" + url + "\">" + linkText + "</a>");
            }
            // Wraps the result in a full HTML document with a body font style, so the output is a
            // whole page rather than a fragment.
            return "<html><body style=\"font-family: opensans-regular\">" + disclaimer + "</body></html>";
        }
    }

    /**
     * Used as the keys of Lender.disclaimers; Gson matches the JSON keys to these constant names.
     */
    public static enum LenderDisclaimerPlacement {
        /// Disclaimer shown on the form used to contact lenders.
		ContactLenderForm,
        /// Disclaimer shown in the fees section of the quote details.
		QuoteDetailFees,
        /// Disclaimer shown in the lender disclaimer section of the quote details.
		QuoteDetailLenderDisclaimer,
    }

    /**
     * Contains a field of its own type, so the configuration JSON can nest these objects; the
     * SerializedName annotations map the hyphenated and capitalized JSON keys onto the Java
     * fields.
     */
    public static class ClientConfigMoreFromConfiguration {
		@SerializedName("more-from-zillow-configuration")
		public ClientConfigMoreFromConfiguration more;
		@SerializedName("Description")
		public Map<String, String> description;
		@SerializedName("menu-links")
		public List<ClientConfigMenuLink> menuLinks;
    }
    
    public static class ClientConfigMenuLink {
		public String title;
		@SerializedName("icon-name")
		public String iconName;
		public String url;
		@SerializedName("fallback-url")
		public String fallbackUrl;
		@SerializedName("Description")
		public Map<String, String> description;
    }

    /**
     * Same two mapped keys as ClientConfigMoreFromConfiguration, but without the menu links.
     */
    public static class ClientConfigSettings {
		@SerializedName("more-from-zillow-configuration")
		public ClientConfigMoreFromConfiguration more;
		@SerializedName("Description")
		public Map<String, String> description;
    }

	/**
	 * Root of the client configuration JSON: settings leads to the more-from configuration, which
	 * holds the menu links.
	 */
	public static class ClientConfigOutput {
		public ClientConfigSettings settings;
	}

	/**
	 * The constructor never sets cityName, so it stays null unless Gson or a caller fills it.
	 */
	public static class ZIPCodeLocation {
        public double latitude;
		public double longitude;
		public int zipCodeRegionId;
        public String zipCode;
		public int stateRegionId;
        public String stateName;
        public String stateAbbreviation;
		public int countyRegionId;
        public String countyName;
        public String cityName;
        public ZIPCodeLocation(double latitudeArg, double longitudeArg,
							  int zipCodeRegionIdArg,
                              String zipCodeArg,
							  int stateRegionIdArg, String stateNameArg,
                              String stateAbbreviationArg,
							  int countyRegionIdArg, String countyNameArg) {
            latitude = latitudeArg; longitude = longitudeArg;
            zipCodeRegionId = zipCodeRegionIdArg;
            zipCode = zipCodeArg;
            stateRegionId = stateRegionIdArg;
            stateName = stateNameArg;
            stateAbbreviation = stateAbbreviationArg;
            countyRegionId = countyRegionIdArg;
            countyName = countyNameArg;
        }
    }
	
    /**
     * Gson reads these by constant name, so server error strings must match the names exactly, and
     * an unrecognized name deserializes to null. Of all the constants, only NetworkError and
     * UnexpectedError pass false for the MAX-error flag.
     */
    public static enum ErrorCode {
        IneligibleForLongForm("Not eligible for long form", true),
        InvalidAddress("The value of the preapproval.creditCheck.address parameter is invalid.", true),
        InvalidAnnualIncome("The specified annual income value is out of range.", true),
        InvalidCashOut("The specified cash out value is out of range.", true),
        InvalidCity("The value of the preapproval.creditCheck.city parameter is invalid.", true),
        InvalidCoborrowerAddress("The value of the preapproval.creditCheck.coborrower.address parameter is invalid.", true),
        InvalidCoborrowerCity("The value of the preapproval.creditCheck.coborrower.city parameter is invalid.", true),
        InvalidCoborrowerFirstName("The value of the preapproval.creditCheck.coborrower.firstName parameter is invalid.", true),
        InvalidCoborrowerLastName("The value of the preapproval.creditCheck.coborrower.lastName parameter is invalid.", true),
        InvalidCoborrowerMiddleName("The value of the preapproval.creditCheck.coborrower.middleName parameter is invalid.", true),
        InvalidCoborrowerPhoneNumber("The value of the preapproval.creditCheck.coborrower.phoneNumber parameter is invalid.", true),
        InvalidCoborrowerSSN("The value of the preapproval.creditCheck.coborrower.ssn parameter is invalid.", true),
        InvalidCoborrowerStateAbbreviation("The value of the preapproval.creditCheck.coborrower.stateAbbreviation parameter is invalid.", true),
        InvalidCoborrowerZIPCode("The value of the preapproval.creditCheck.coborrower.zipCode parameter is invalid. ", true),
        InvalidCurrentBalance("The specified current balance value is out of range.", true),
        InvalidDownPayment("The specified down payment value is out of range.", true),
        InvalidEmailAddress("The value of the emailAddress parameter is invalid.", true),
        InvalidFirstName("The value of the firstName parameter is invalid.", true),
        InvalidHomeEquityLoanAmount("The specified home equity loan amount is out of range.", true),
		InvalidInput("Some value is wrong", true),
        InvalidLastName("The value of the lastName parameter is invalid.", true),
        InvalidLenderId("The lenderId parameter does not specify a valid lender ID.", true),
        InvalidLocation("The specified ZIP code does not exist.", true),
        InvalidMessage("The value of the message parameter is invalid.", true),
        InvalidMiddleName("The value of the middleName parameter is invalid.", true),
        InvalidMonthlyDebts("The specified monthly debts value is out of range.", true),
        InvalidPartnerId("The partnerId parameter does not specify a valid partner ID.", true),
        InvalidPhoneNumber("The value of the phoneNumber parameter is invalid.", true),
        InvalidPropertyValue("The specified property value is out of range.", true),
        InvalidQuoteId("The quoteId parameter does not specify a valid quote ID.", true),
        InvalidRequestId("The specified request ID is not valid.", true),
        InvalidSSN("The value of the preapproval.creditCheck.ssn parameter is invalid.", true),
        InvalidStateAbbreviation("The specified state abbreviation does not exist.", true),
        InvalidTotalAssets("The specified total assets value is out of range.", true),
        InvalidYearPurchased("The specified year purchased is out of range.", true),
        InvalidZIPCode("The value of the preapproval.creditCheck.zipCode parameter is invalid.", true),
        MissingDetails("Required details were not specified.", true),
        MissingTotalAssets("Total assets mus be specified since at least the borrower is either self-employed, has a bankruptcy, or has a foreclosure.", true),
        NetworkError("Could not connect to HomeSite. Check your network connection and try again.", false),
        TooMuchCashOut("The specified cash out value is too high, relative to the property value and curent balance.", true),
        TooMuchCurrentBalance("The specified current balance value is too high, relative to the property value.", true),
        TooMuchDownPayment("The specified down payment value is greater than the purchase price.", true),
        TooMuchHomeEquityLoanAmount("The specified home equity loan amount is too high, relative to the property value and current balance.", true),
        UnauthorizedPartner("The partnerId parameter specifies an unauthorized partner.", true),
        UnexpectedError("The error was unexpected", false),
        UnknownError("There was an unrecognized error returned from the server", true),
        UnknownLender("There is no lender with the specified lenderId.", true),
        UnknownQuote("There is no quote with the specified quoteId.", true),
        UnknownRequest("There is no loan request with the specified ID.", true),
        UnsupportedEmailAddress("The value of the emailAddress parameter is an email address that is not allowed to contact lenders.", true),
        UnsupportedLocation("HomeSite does not support loan requests in the specified ZIP code", true);

        private String mDescription;
        private boolean mIsMaxError;
        /**
         * Stores the human-readable text and the flag that isMaxError reports.
         */
        ErrorCode(String description, boolean isMax) { mDescription = description; mIsMaxError = isMax; }
        public String getDescription() { return mDescription; }
        public boolean isMaxError() {return mIsMaxError; } 
    }

    /**
     * Keeps the original and current price side by side, each with the identifier it came from.
     */
    public static class LoanRequestPricing {
		public String modelId;
		public String originalSegmentId;
		public double originalPrice;
		public double price;
		public LoanRequestPricing(String modelIdArg,
								  String originalSegmentIdArg,
								  double originalPriceArg,
								  double priceArg) {
			modelId = modelIdArg; originalSegmentId = originalSegmentIdArg;
			originalPrice = originalPriceArg; price = priceArg;
		}
    }

    public static enum KnownBacker {
		FannieMae,
		FreddieMac,
		FHA,
    }

    /**
     * currentBalance is a primitive and is always written to JSON, while cashOut and currentBacker
     * stay null unless set and are then omitted by sGson.
     */
    public static class RefinanceDetails {
		public int currentBalance;
		public Integer cashOut;
		public KnownBacker currentBacker;
		public RefinanceDetails(int currentBalanceArg) {
			currentBalance = currentBalanceArg;
		}
    }

    /**
     * Ordered from the highest range to the lowest, so ordinal() and values() follow that order;
     * the description is display text and is not what Gson writes.
     */
    public static enum CreditScoreRange {
		R_760_("Above 760"),
		R_740_759("740-759"),
		R_720_739("720-739"),
		R_700_719("700-719"),
		R_680_699("680-699"),
		R_660_679("660-679"),
		R_640_659("640-659"),
		R_620_639("629-639"),
		R_600_619("600-619"),
		R_560_599("560-599"),
		R_300_559("300-599");

        private String mDescription;
        CreditScoreRange(String description) { mDescription = description; }
        public String getDescription() { return mDescription; }
    }

    public static enum VeteranType {
        RegularMilitary,
        Reserves,
        NationalGuard,
        SpouseOfRegularMilitary,
        SpouseOfReserveMilitary,
    }
    
    /**
     * Only the veteran type is required; the two Boolean flags stay null, and so are left out of
     * the JSON, until they are set.
     */
    public static class VABorrowerDetails {
    	public VeteranType veteranType;
        public Boolean firstTimeUser;
        public Boolean hasDisability;
        public VABorrowerDetails(VeteranType veteranTypeArg) { veteranType = veteranTypeArg; }
    }
    
    /**
     * creditScoreRange and annualIncome are set by the constructor, and annualIncome, being an
     * int, is always serialized, as 0 if never given. The boxed fields and va are omitted from
     * JSON while they are null.
     */
    public static class Borrower {
        public CreditScoreRange creditScoreRange;
        public int annualIncome;
        public Boolean selfEmployed;
        public Boolean hasForeclosure;
        public Boolean hasBankruptcy;
        public Integer monthlyDebts;
        public Integer totalAssets;
        public VABorrowerDetails va;
		public Borrower(CreditScoreRange creditScoreRangeArg,
						int annualIncomeArg) {
			creditScoreRange = creditScoreRangeArg;
			annualIncome = annualIncomeArg;
		}
    }
 
    /**
     * The first constant takes ordinal 0, so Fixed30Year is 1 and every later program counts up
     * from there. Inserting or reordering constants shifts any value derived from ordinal().
     */
    public static enum LoanProgram {
		DO_NOT_USE_THIS_ONE_BECAUSE_LOAN_PROGRAMS_CANNOT_BE_ZERO_DUE_TO_OUR_CRAZY_USE_OF_NEGATIVE_LOAN_PROGRAM_ENUMS_IN_RATE_QUOTES_ACTIVITY,
		Fixed30Year,
		Fixed20Year,
		Fixed15Year,
		Fixed10Year,
		ARM7,
		ARM5,
		ARM3,
		HomeEquity30Year,
		HomeEquity30YearDueIn15,
		HomeEquity15Year,
		HELOC20Year,
		HELOC15Year,
		HELOC10YEAR,
		LowOrNoDown,
		InterestOnly,
		OTHER,
	}

    public static enum RateAggregation {
		Hourly,
		Daily,
		Weekly,
		Monthly
    }

    /**
     * The description text exists only for display; Gson writes and reads the constant name.
     */
    public static enum LoanAmountRateBucket {
		Micro("Less than $100,000 loan amount."),
		SmallConforming("At least $100,000 but less than $200,000 loan amount."),
		Conforming("At least $200,000 but less than $417,000 loan amount."),
		SuperConforming("At least $417.000 but less than the county-specific minimum jumbo loan amount."),
		Jumbo("At least the county-specific minimum jumbo loan amount.");

        private String mDescription;
        LoanAmountRateBucket(String description) { mDescription = description; }
        public String getDescription() { return mDescription; }
	}

    /**
     * Ordered from the lowest loan-to-value range to the highest; like the other bucket enums, it
     * serializes by name.
     */
    public static enum LoanToValueRateBucket {
        Normal("Less than 80% loan-to-value. For purchase loans, this corresponds to a down payment of 20% or more."),
        High("At least 80% but less than 95% loan-to-value. For purchase loans, this corresponds to a down payment of at least 5% but less than 20%."),
        VeryHigh("At least 95% loan-to-value. For purchase loans, this corresponds to a down payment of less than 5%.");

        private String mDescription;
        LoanToValueRateBucket(String description) { mDescription = description; }
        public String getDescription() { return mDescription; }
    }

    /**
     * Three ranges that together cover all scores, with boundaries at 680 and 740.
     */
    public static enum CreditScoreRateBucket {
        Low("Less than 680 credit score."),
        High("At least 680 but less than 740 score."),
        VeryHigh("at least 740 credit score.");

        private String mDescription;
		CreditScoreRateBucket(String description) { mDescription = description; }
		public String getDescription() { return mDescription; }
	}

    public static enum PropertyUse {
		Primary("Primary"),
		SecondaryOrVacation("Secondary or vacation"),
		InvestmentOrRental("Investment or rental");

		private String mDescription;

		PropertyUse(String description) { mDescription = description; }

		public String getDescription() { return mDescription; }
    }

    public static enum PropertyType {
        SingleFamilyHome("Single family home"),
        TownHouse("Townhouse"),
		CondoFourOrFewerStories("Condo with four or fewer stories"),
		CondoFiveOrMoreStories("Condo with five or more stories"),
		Cooperative("Co-operative"),
		TwoUnitBuilding("Two unit building"),
		ThreeUnitBuilding("Three unit building"),
		FourUnitBuilding("Four unit building"),
		FivePlusUnitBuilding("Five plus unit building"),
		MobileOrManufactured("Mobile or manufactured"),
		Modular("Modular"),
		PlannedUnitDevelopment("Planned unit development"),
		Leasehold("Leasehold");

        private String mDescription;

        PropertyType(String description) { mDescription = description; }

        public String getDescription() { return mDescription; }
    }


    /**
     * All four fields are set by the constructor; value is an int, so it is serialized even when
     * it is 0.
     */
    public static class Property {
		public PropertyType type;
        public PropertyUse use;
        public String zipCode;
        public int value;

		public Property(PropertyType typeArg, PropertyUse useArg,
						String zipCodeArg, int valueArg) {
			type = typeArg; use = useArg; zipCode = zipCodeArg;
			value = valueArg;
		}
    }

    /**
     * time is kept as the server's text rather than parsed into a number.
     */
    public static class RateSample {
		public String time;
		public double rate;
		public int volume;

		public RateSample(String timeArg, double rateArg,
						  int volumeArg) {
			time = timeArg; rate = rateArg; volume = volumeArg;
		}
    }

    /**
     * Every field is a reference type, so any criterion left unset is null and sGson leaves it out
     * of the request JSON.
     */
    public static class RateQuery {
		public Boolean refinance;
		public String stateAbbreviation;
		public LoanProgram program;
		public LoanAmountRateBucket loanAmountBucket;
		public LoanToValueRateBucket loanToValueBucket;
		public CreditScoreRateBucket creditScoreBucket;
    }

	/**
	 * Repeats RateQuery's criteria fields, then adds the sample series and the optional
	 * currentRate.
	 */
	public static class RateData {
		public Boolean refinance;
		public String stateAbbreviation;
		public LoanProgram program;
		public LoanAmountRateBucket loanAmountBucket;
		public LoanToValueRateBucket loanToValueBucket;
		public CreditScoreRateBucket creditScoreBucket;
		public List<RateSample> samples;
		public RateSample currentRate;
		public RateData(List<RateSample> samplesArg) {
			samples = samplesArg;
		}
    }

    /**
     * Only the core fields are set by the constructor; purchase, refinance and homeEquity stay
     * null unless the matching detail object is attached.
     */
    public static class LoanRequest {
        public String id;
        public String created;
        public String partnerId;
        public int loanAmount;
        public double loanToValuePercent;
        public Double debtToIncomePercent;
        public ZIPCodeLocation location;
        public Property property;
        public PurchaseDetails purchase;
        public RefinanceDetails refinance;
        public HomeEquityDetails homeEquity;
        public Borrower borrower;
        public List<LoanProgram> desiredPrograms;
        public Boolean submittedForFeaturedLenders;
        public Boolean submittedForCache;
        public LoanRequestPricing pricing;
        /**
         * Package-private, so outside this package instances come from Gson, which can create them
         * without calling this constructor.
         */
        LoanRequest(String idArg, String createdArg,
                    String partnerIdArg,
                    int loanAmountArg,
                    double loanToValuePercentArg,
                    ZIPCodeLocation locationArg,
                    Property propertyArg,
                    Borrower borrowerArg,
                    List<LoanProgram> desiredProgramsArg) {
            id = idArg; created = createdArg; partnerId = partnerIdArg;
            loanAmount = loanAmountArg;
            loanToValuePercent = loanToValuePercentArg;
            location = locationArg; property = propertyArg;
            borrower = borrowerArg; desiredPrograms = desiredProgramsArg;
        }
    }

    public static class PurchaseDetails {
		public int downPayment;
		public Boolean firstTimeBuyer;
		public Boolean newConstruction;
		public PurchaseDetails(int downPaymentArg) {
			downPayment = downPaymentArg;
		}
    }

    public static enum HomeEquityReason {
		HomeImprovement,
		ConsolidateDebt,
		EducationalExpenses,
		Other
    }

    /**
     * All three amounts are set by the constructor; reason stays null unless assigned.
     */
    public static class HomeEquityDetails {
		public int currentBalance;
		public int loanAmount;
		public int yearPurchased;
		public HomeEquityReason reason;
		public HomeEquityDetails(int currentBalanceArg, int loanAmountArg,
								 int yearPurchasedArg) {
			currentBalance = currentBalanceArg;
			loanAmount = loanAmountArg;
			yearPurchased = yearPurchasedArg;
		}
    }

    /**
     * Has no constructor; every field starts null except residencyMonths, which starts at 0 and is
     * always serialized.
     */
    public static class PreapprovalCreditCheckCoborrowerDetails {
        public String firstName;
        public String lastName;
        public String address;
        public String phoneNumber;
        public String city;
        public String stateAbbreviation;
        public String zipCode;
        public String ssn;
		public String birthDate;
		public int residencyMonths;
    }

    public static class PreapprovalCreditCheck {
		//Address: street address, such as "123 Example St"
		public String address;
		public String city;
		public String stateAbbreviation;
		public String zipCode;
        /// Nine-digit US SSN
		public String ssn;
		public String birthDate;
		public PreapprovalCreditCheckCoborrowerDetails coborrower;
    }

    /**
     * isExpanded is not transient, so sGson includes it whenever a review is serialized.
     */
    public static class LenderReview {
        public String created;          // Date of review.
        public String reviewerId;       // Identifies the reviewer.
        public String reviewerName;     // Name of the reviewer.
        public String serviceProvided;  // Service provided: for example, mortgage.
		public LenderRatings ratings;
        public String comment;
		public boolean isExpanded;

		public LenderReview(String createdArg, String reviewerIdArg,
							String reviewerNameArg,
							String serviceProvidedArg,
							LenderRatings ratingsArg,
							String commentArg) {
			created = createdArg;
			reviewerId = reviewerIdArg; reviewerName = reviewerNameArg;
			serviceProvided = serviceProvidedArg; ratings = ratingsArg;
			comment = commentArg;
		}
	}

	public static enum ARMIndex {
		CD,
        /// Constant Maturity Treasury
		CMT,
		CODI,
        /// FHLB Eleventh District Cost of Funds
		COFI,
		COSI,
        /// US Dollar LIBOR (London Interbank Offered Rate) 1 year
		LIBOR_1_YEAR,
        /// US Dollar LIBOR (London Interbank Offered Rate) 6 month
		LIBOR_6_MONTH,
		MTA,
		PrimeRate,
		TBill,
    }

    /**
     * Each constant's name is a JSON field name. The description records whether the field is an
     * input or an output, or which type carries it, and its value type.
     */
    public static enum GetRates {
        // Lower-case names match the JSON field names
        partnerId("Input: string"),
        queries("Input: RateQuery{}"),
        durationDays("Input: int"),
        end("Input: datetime"),
        includeCurrentRate("Input: bool"),
        data("Output: RateData{}"),
        rates("Output: RateData{}"),
        refinance("RateQuery,RateData: bool"),
        stateAbbreviation("RateQuery,RateData: string"),
        program("RateQuery,RateData: "),
		loanAmountBucket("RateQuery,RateData: "),
        loanToValueBucket("RateQuery,RateData: "),
        creditScoreBucket("RateQuery,RateData: "),
        samples("RateData: "),
        currentRate("RateData: "),
        time("RateSample: "),
        rate("RateSample: "),
        volume("RateSample: ");

        private String mDescription;
        GetRates(String description) { mDescription = description; }
        public String getDescription() { return mDescription; }
    }

	/**
	 * Pairs the reviews with totalReviews, which is kept as a separate count rather than taken
	 * from the array length.
	 */
	public static class GetLenderReviewsOutput {
		public LenderReview[] reviews;
		public int totalReviews;

		public GetLenderReviewsOutput(LenderReview[] reviewsArg, int totalReviewsArg) {
			reviews = reviewsArg;
			totalReviews = totalReviewsArg;
		}
	}

	/**
	 * Groups the rate, the monthly payment and the monthly mortgage insurance for one adjustment;
	 * the constructor sets all three.
	 */
	public static class ARMLoanQuoteAdjustment {
        public float rate;
        public int monthlyPayment;
        public int monthlyMortgageInsurance;
        public ARMLoanQuoteAdjustment(float rateArg,
									  int monthlyPaymentArg,
                                      int monthlyMortgageInsuranceArg) {
            rate = rateArg;
            monthlyPayment = monthlyPaymentArg;
            monthlyMortgageInsurance = monthlyMortgageInsuranceArg;
        }
    }

	/**
	 * Static, yet it reads the static DataStore, so it needs an instance to have been constructed
	 * first; the saved host is returned with no scheme added.
	 */
	public static String getWebServerHostName() {
		String webServerHostName = mDataStore.getSavedWebServerHost();
		return webServerHostName;
	}

	/**
	 * The instance lock stops two threads from building two wrappers. The telemetry event is
	 * logged only on the first call and only when running as the rentals app, and the base URL is
	 * added to the event only when Retrofit has one.
	 */
	public synchronized GetRatesApi getGetRatesApi() {
		if(mGetRatesApi == null) {
			mGetRatesApi = new RetrofitGetRatesApi(mZMMRetrofit);

			if(ZillowBaseApplication.getInstance().isRentalsApp()) {
				HashMap<String, Object> values = new HashMap<String, Object>();
				{
					Retrofit retrofit = mZMMRetrofit;
					if (retrofit != null && retrofit.baseUrl() != null) {
						values.put("baseUrl", mZMMRetrofit.baseUrl().toString());
					}
				}

				ZillowTelemetryUtil.logEvent("GetRatesCalledInRentalsApp", values, true);
			}
		}

		return mGetRatesApi;
	}

	/**
	 * Retrieves the ZMM Android app market URL.
	 * @return The ZMM app market URL, or an empty string if none is available.
	 */
	public static String getZMMAppMarketShortURL() {
		// Uses the parent's static application reference; when no market URL is available it
		// returns an empty string, never null.
		Uri theUriShort = AppMarketUtil.getAppMarketUrl(
				ZillowWebServiceClient.mApp);
		return theUriShort == null ? "" : theUriShort.toString();
	}

	/**
	 * Gets the HTML link String that can be used within the mortgage app UI.
	 * 
	 * @return the HTML link String.
	 */
	public String getZMMAndroidHomePageHTMLLink()
	{
		// The home URL fills both format arguments of the upsell string resource; String.format
		// ignores any argument the pattern does not use.
		return String.format(ZillowWebServiceClient.mApp.getString(R.string.zmm_app_market_upsell),
				ZMM_ANDROID_ZMM_HOME_URL, ZMM_ANDROID_ZMM_HOME_URL);
	}
}
