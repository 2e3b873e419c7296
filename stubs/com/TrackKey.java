// Stands in for the keys of the app's edge-lighting settings tracker (an analytics service not served here).
package com;

public enum TrackKey {
    BorderSpeed, BorderWidth, ShapeBorderWidth, IsClockwise,
    HoleCenterX, HoleCenterY, HoleCenterX2, HoleCenterY2, HoleHeight, HoleWidth, HoleSize,
    ScreenBottomRadius, ScreenTopRadius, ScreenShape, ScreenShapeHole, NotchBottomWidth,
    WidthWaterDrop, HeightWaterDrop, TopRadiusWaterDrop, BottomRadiusWaterDrop,
    WidthWaterDropAndNotch, HeightWaterDropAndNotch, TopRadiusWaterDropAndNotch, BottomRadiusWaterDropAndNotch
}
