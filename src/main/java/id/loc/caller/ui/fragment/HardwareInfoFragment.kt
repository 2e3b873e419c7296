/*
 * Builds CPU, screen and camera information cards from sysfs files, Build constants and the
 * default display, shown as PhoneInfoView rows. onViewCreated fills the CPU and screen lists, adds
 * placeholder camera rows reading "unknown", binds all three cards, then asks the host
 * DeviceInfoActivity's permission manager for CAMERA with a CameraPermissionCallback.
 * fillCameraInfo replaces the camera rows with megapixel figures by opening every camera, so it
 * needs the CAMERA permission already granted. The three lists are fields that are cleared before
 * each refill, so recreating the view does not duplicate rows.
 */
package id.loc.caller.ui.fragment

import android.Manifest
import android.content.res.Resources
import android.graphics.Point
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import androidx.fragment.app.Fragment
import com.CameraPermissionCallback
import com.CpuFileFilter
import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.base.FragmentViewBindingDelegate
import id.loc.caller.databinding.FragmentHardwareInfoBinding
import id.loc.caller.ui.activity.DeviceInfoActivity
import id.loc.caller.ui.view.PhoneInfoView
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Locale
import kotlin.math.sqrt

class HardwareInfoFragment : Fragment(R.layout.fragment_hardware_info) {

    private val binding by FragmentViewBindingDelegate(FragmentHardwareInfoBinding::class.java, this)

    /**
     * Row lists live as long as the fragment, not the view, and each is cleared before being
     * filled again.
     */
    private val cpuList = ArrayList<PhoneInfoView.InfoRow>()
    private val screenList = ArrayList<PhoneInfoView.InfoRow>()
    private val cameraList = ArrayList<PhoneInfoView.InfoRow>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return

        cpuList.clear()
        // Core count is the number of entries under /sys/devices/system/cpu accepted by
        // CpuFileFilter, or "0" when listFiles returns null.
        cpuList.add(
            PhoneInfoView.InfoRow(
                context.getString(R.string.cpu_core),
                File("/sys/devices/system/cpu/")
                    .listFiles(CpuFileFilter())
                    ?.size
                    ?.toString() ?: "0"
            )
        )
        // The file holds kHz, and integer division by 1,000,000 gives whole GHz: 2841600 becomes
        // 2, shown as "2 Ghz". Only IOException falls back to the unknown label.
        val maxFrequency = try {
            val reader = RandomAccessFile(
                "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq",
                "r"
            )

            // Read the first line of the file,
            // which should contain the max CPU frequency
            var line: String = reader.readLine()
            reader.close()
            val maxFreq = line.toInt() / 1000000
            maxFreq.toString() + " Ghz"
        } catch (e: IOException) {
            e.printStackTrace()
            context.getString(R.string.common_unknown)
        }
        cpuList.add(
            PhoneInfoView.InfoRow(
                context.getString(R.string.max_frequency),
                maxFrequency
            )
        )

        // CPU_ABI2 is empty when there is no second ABI, so only CPU_ABI is shown. Otherwise both
        // are joined, for example "armeabi-v7a,armeabi".
        val cpuAbi2 = Build.CPU_ABI2
        cpuList.add(
            PhoneInfoView.InfoRow(
                context.getString(R.string.instruction_set),
                if (cpuAbi2.isNullOrEmpty()) Build.CPU_ABI else Build.CPU_ABI + "," + cpuAbi2
            )
        )

        //screen info
        val activity = activity
        // Screen rows are rebuilt only while attached to an activity.
        if (activity != null) {
            screenList.clear()
            // Shown as width, then height, in pixels, for example "1080 * 2340".
            screenList.add(
                PhoneInfoView.InfoRow(
                    activity.getString(R.string.resolution),
                    "${activity.windowManager.defaultDisplay.width} * ${activity.windowManager.defaultDisplay.height}"
                )
            )
            screenList.add(
                PhoneInfoView.InfoRow(
                    activity.getString(R.string.screen_density),
                    Resources.getSystem().displayMetrics.densityDpi.toString()
                )
            )
            screenList.add(
                PhoneInfoView.InfoRow(
                    activity.getString(R.string.refresh_rate),
                    "${activity.windowManager.defaultDisplay.refreshRate}Hz"
                )
            )
            val physicalSize: String
            // Diagonal in inches is sqrt((pxW/xdpi)² + (pxH/ydpi)²). For 1080 x 2340 at 403.4 dpi
            // on both axes: 2.677² + 5.801² = 40.82, and its square root gives "6.39".
            physicalSize = try {
                val display = activity.windowManager.defaultDisplay

                val displayMetrics = DisplayMetrics()
                display.getMetrics(displayMetrics)
                // the real size is read through reflection
                val point = Point()
                // Calls Display.getRealSize by reflection to fill point with the full pixel size
                // of the display.
                Display::class.java.getMethod("getRealSize", Point::class.java).invoke(display, point)
                //screenWidth
                val screenWidth = point.x
                //screenHeight
                val screenHeight = point.y
                val widthDpi = screenWidth.toDouble() / Resources.getSystem().displayMetrics.xdpi

                val displayMetrics2 = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics2)
                // Starts from the width term alone, so if the height step throws, the result is
                // just the width in inches.
                var screenInches = Math.pow(widthDpi.toDouble(), 2.0)

                try {
                    val heightDpi = screenHeight.toDouble() / Resources.getSystem().displayMetrics.ydpi
                    screenInches =
                        Math.pow(widthDpi.toDouble(), 2.0) + Math.pow(heightDpi.toDouble(), 2.0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                screenInches = sqrt(screenInches)
                // Locale.US keeps a dot as the decimal separator whatever the device language.
                String.format(Locale.US, "%.2f", screenInches)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure in the size calculation shows "0.00".
                var screenInches = Math.pow(0.0, 2.0)
                screenInches = sqrt(screenInches)
                String.format(Locale.US, "%.2f", screenInches)
            }
            screenList.add(
                PhoneInfoView.InfoRow(
                    activity.getString(R.string.physical_sizee),
                    physicalSize + "''"
                )
            )
        }

        cameraList.clear()
        // Placeholders stay until fillCameraInfo replaces them.
        cameraList.add(
            PhoneInfoView.InfoRow(
                context.getString(R.string.front_camera),
                context.getString(R.string.common_unknown)
            )
        )
        cameraList.add(
            PhoneInfoView.InfoRow(
                context.getString(R.string.back_camera),
                context.getString(R.string.common_unknown)
            )
        )


        binding.cpuInfo.setInfo(context.getString(R.string.cpu_info), cpuList)
        binding.screenInfo.setInfo(context.getString(R.string.screen), screenList)
        binding.cameraInfo.setInfo(context.getString(R.string.camera), cameraList)

        // Stops here if detached. The cast throws if the host is not a DeviceInfoActivity.
        val deviceInfoActivity = (this.activity ?: return) as DeviceInfoActivity
        val permissionCallback = CameraPermissionCallback(deviceInfoActivity)
        // Any exception from the request is swallowed, which leaves the placeholder camera rows in
        // place.
        try {
            deviceInfoActivity.permissionManager.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                false,
                permissionCallback
            )
        } catch (e: Exception) {
        }

    }


    /**
     * Opens each camera and keeps the largest picture size per facing. The maxima are kept across
     * all cameras of one facing, so the largest value wins.
     */
    fun fillCameraInfo() {
        cameraList.clear()
        // -1 means no camera of that facing or no picture sizes were found, and it maps to the
        // unknown label.
        var frontCam = -1f
        var backCam = -1f
        var camSize: Int
        val numberOfCameras = Camera.getNumberOfCameras()
        if (numberOfCameras > 0) {
            var maxFrontSize = -1L
            var maxSize = -1L
            for (i in 0 until numberOfCameras) {
                val cameraInfo = CameraInfo()
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                    val camFront = Camera.open(i)
                    val params = camFront.parameters
                    camSize = params.supportedPictureSizes.size
                    if (camSize > 0) {
                        for (cs in 0 until camSize) {
                            // Converting height to Long makes the product a Long, so large sensor
                            // sizes do not overflow Int.
                            val sz =
                                params.supportedPictureSizes[cs].width * params.supportedPictureSizes[cs].height.toLong()
                            if (maxFrontSize < sz) {
                                maxFrontSize = sz
                                // Width times height divided by 1,000,000: 4000 x 3000 =
                                // 12,000,000 becomes 12.0, displayed as 12.
                                frontCam = sz / 1000000f
                            }
                        }
                    }
                    // Releases the camera before the loop opens the next one.
                    camFront.release()
                } else if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                    val camBack = Camera.open(i)
                    val params = camBack.parameters
                    camSize = params.supportedPictureSizes.size
                    if (camSize > 0) {
                        for (cs in 0 until camSize) {
                            val sz =
                                params.supportedPictureSizes[cs].width * params.supportedPictureSizes[cs].height.toLong()
                            if (maxSize < sz) {
                                maxSize = sz
                                backCam = sz / 1000000f
                            }
                        }
                    }
                    try {
                        camBack.release()
                    } catch (exception: Exception) {
                    }
                }
            }
        }
        cameraList.add(
            PhoneInfoView.InfoRow(
                getString(R.string.front_camera),
                if (frontCam == -1f) getString(R.string.common_unknown) else "${frontCam.toInt()} MegaPixel"
            )
        )
        cameraList.add(
            PhoneInfoView.InfoRow(
                getString(R.string.back_camera),
                if (backCam == -1f) getString(R.string.common_unknown) else "${backCam.toInt()} MegaPixel"
            )
        )
        // Rebinds the camera card so it shows the new rows.
        binding.cameraInfo.setInfo(getString(R.string.camera), cameraList)
    }

}
