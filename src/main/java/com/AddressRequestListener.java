package com;

/** Hands an address-search answer to its AddressClient. */
public class AddressRequestListener implements HttpRequest.Listener {
    public final AddressClient client;

    public AddressRequestListener(AddressClient client) {
        this.client = client;
    }
}
