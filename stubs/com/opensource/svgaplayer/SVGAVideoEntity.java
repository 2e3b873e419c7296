// Stands in for SVGAPlayer's SVGAVideoEntity (the library is not served): only the key of the file it came from.
package com.opensource.svgaplayer;

public final class SVGAVideoEntity {
    final String cacheKey;

    SVGAVideoEntity(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
