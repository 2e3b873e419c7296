/*
 * Wraps a CertificateOptions that must not be null; a null argument throws NullPointerException
 * with the message "null reference".
 */
package com;

import java.util.Objects;

public final class ReferenceHolder {
    public final CertificateOptions value;

    public ReferenceHolder(CertificateOptions certificateOptions) {
        Objects.requireNonNull(certificateOptions, "null reference");
        this.value = certificateOptions;
    }
}
