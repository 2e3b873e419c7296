// Stands in for Play services' Api (what GoogleApiClient.Builder.addApi is given).
package com.google.android.gms.common.api;

public final class Api {
}
