/*
 * Holds a CertificateOptions and rejects null at construction with a NullPointerException carrying
 * "null reference".
 */
package com;

import java.util.Objects;

public final class NonNullWrapper {
    public final CertificateOptions delegate;

    public NonNullWrapper(CertificateOptions certificateOptions) {
        Objects.requireNonNull(certificateOptions, "null reference");
        this.delegate = certificateOptions;
    }
}
