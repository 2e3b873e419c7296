/*
 * Captures List<AddressResultBean> as a Gson type token, so JSON can be read into that list type.
 */
package com;

import com.google.gson.reflect.TypeToken;

import id.loc.caller.db.entity.AddressResultBean;

import java.util.List;

public class AddressListTypeToken extends TypeToken<List<AddressResultBean>> {
    public AddressListTypeToken(AddressRequestListener listener) {
    }
}
