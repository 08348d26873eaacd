/*
 * Adds or deletes a personal note on a property, identified by an integer zpid, and reports
 * progress to a listener. Instances come only from the add and delete factories. The action and
 * zpid determine the POST URL, and only an add carries a "note" form parameter. The queue hook
 * fires a start callback. The parsed reply becomes either the success string or a ServerException
 * routed to the fail callback. cancelRequest rebuilds the same URL to find matching queued
 * requests, so it relies on createUrl producing identical strings for identical inputs.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.EditNoteParser;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PersonalNoteVolleyRequest extends PXVolleyRequest<String> {

    private int mZpid;
    private PersonalNoteAction mAction;
    private PersonalNoteRequestListener mListener;
    private Map<String,String> mPostParams;

    private PersonalNoteVolleyRequest(PersonalNoteAction action, int zpid, String personalNote,
                                      PersonalNoteRequestListener listener) {
        // Everything the server needs except the note text is in the query string; the body
        // carries at most the note parameter.
        super(Request.Method.POST, createUrl(zpid, action), null);

        mAction = action;
        mZpid = zpid;

        // Only ADD builds form parameters. For DELETE, mPostParams stays null and getParams
        // returns null, which Volley treats as no body parameters.
        if (mAction == PersonalNoteAction.ADD) {
            mPostParams = new HashMap<String, String>();
            mPostParams.put("note", personalNote);
        }

        mListener = listener;
        mRequestName = "PersonalNote";
    }

    public static PersonalNoteVolleyRequest createAddNoteRequest(int zpid, String personalNote,
                                                                 PersonalNoteRequestListener listener) {
        return new PersonalNoteVolleyRequest(PersonalNoteAction.ADD, zpid, personalNote, listener);
    }

    public static PersonalNoteVolleyRequest createDeleteNoteRequest(int zpid,
                                                                    PersonalNoteRequestListener listener) {
        // Passes an empty note; the constructor ignores it because the action is not ADD.
        return new PersonalNoteVolleyRequest(PersonalNoteAction.DELETE, zpid, "", listener);
    }

    /**
     * Cancels queued or running requests whose URL equals the one createUrl gives for this action
     * and zpid. For example, DELETE on 123 matches only "...&act=del&zpid=123", so an ADD for the
     * same property is left alone.
     */
    public static void cancelRequest(final PersonalNoteAction action, final int zpid) {
        RequestQueue.RequestFilter filter = new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {

                return request.getUrl().equals(createUrl(zpid, action));
            }
        };

        ZillowWebServiceClient.getInstance().getVolleyRequestQueue().cancelAll(filter);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }

    /**
     * Calls the base handling first, then gives the listener the action and zpid so it can tell
     * which note operation failed, together with the server or fallback error code.
     */
    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        if (mListener != null) {
            ServerException exception = getServerExceptionFromVolleyError(error);
            mListener.onPersonalNoteRequestFail(mAction, mZpid, exception.getErrorCode());
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue queue) {
        if (mListener != null) {
            mListener.onPersonalNoteRequestStart(mAction, mZpid);
        }
        return super.setRequestQueue(queue);
    }

    @Override
    protected void deliverResponse(String data) {
        if (mListener != null) {
            mListener.onPersonalNoteRequestSuccess(mAction, mZpid, data);
        }
    }

    /**
     * A non-zero parsed code is thrown with the server's code and text. A parse failure becomes
     * code -1. Otherwise the parsed payload is returned cast to String, and it reaches the
     * listener through deliverResponse.
     */
    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(response.data);
            ZillowError error = EditNoteParser.parseEditNoteResults(bis);
            if (error.getErrorCode() != 0) {
                throw new ServerException(error.getErrorCode(), error.getErrorText());
            }
            return (String)error.getData();
        } catch (ResponseParsingException e) {
            throw new ServerException(-1, e);
        }
    }

    public interface PersonalNoteRequestListener {
        void onPersonalNoteRequestStart(PersonalNoteAction action, int zpid);
        void onPersonalNoteRequestFail(PersonalNoteAction action, int zpid, int errorCode);
        void onPersonalNoteRequestSuccess(PersonalNoteAction action, int zpid, String result);
    }

    /**
     * Locale.US keeps %d as ASCII digits, so the URL, and therefore cancelRequest matching, does
     * not change with the device locale. For example, zpid 123 with ADD gives host +
     * "/web-services/PropertyNote?" + global params + "&act=add&zpid=123".
     */
    public static String createUrl(int zpid, PersonalNoteAction action) {
        String urlBuilder = String.format(Locale.US, "%s/web-services/PropertyNote?%s&act=%s&zpid=%d",
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                action.getAction(),
                zpid);

        return urlBuilder;
    }

    /**
     * Each constant carries the value sent as the act parameter. LIST has no factory here.
     */
    public enum PersonalNoteAction {
        ADD("add"), DELETE("del"), LIST("list");

        private String mAction;

        PersonalNoteAction(String action) {
            mAction = action;
        }

        public String getAction() {
            return mAction;
        }
    }
}
