// Stand-in for the navigation SDK's HTTP centre (the SDK can't be had): the answer to a request.
package com.baidu.navisdk.util.http.center;

public interface HttpResponseCallback {

    void onSuccess(int statusCode, String responseString);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
