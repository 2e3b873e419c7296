// The keys of the edge-lighting settings (EventTracker writes them, ColorPalette reads them).
package com;

public enum TrackKey {
    BorderSpeed, BorderWidth, ShapeBorderWidth, IsClockwise,
    HoleCenterX, HoleCenterY, HoleCenterX2, HoleCenterY2, HoleHeight, HoleWidth, HoleSize,
    ScreenBottomRadius, ScreenTopRadius, ScreenShape, ScreenShapeHole, NotchBottomWidth,
    WidthWaterDrop, HeightWaterDrop, TopRadiusWaterDrop, BottomRadiusWaterDrop,
    WidthWaterDropAndNotch, HeightWaterDropAndNotch, TopRadiusWaterDropAndNotch, BottomRadiusWaterDropAndNotch
}
