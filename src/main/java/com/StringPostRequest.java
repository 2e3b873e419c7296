/*
 * Builds a form-encoded POST request whose body is the ParamsBuilder output encoded as UTF-8.
 */
package com;

import java.io.UnsupportedEncodingException;

public class StringPostRequest extends BaseRequest {
    public StringPostRequest(String str, ParamsBuilder paramsBuilder) {
        super(str, null);
        byte[] bArr = null;
        this.method = HttpMethod.POST;
        this.url = str;
        this.contentType = "application/x-www-form-urlencoded;charset=UTF-8";
        // A null builder leaves body as the superclass set it. An encoding failure prints the
        // stack trace and sets body to null.
        if (paramsBuilder != null) {
            try {
                bArr = paramsBuilder.build().getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            this.body = bArr;
        }
    }
}
