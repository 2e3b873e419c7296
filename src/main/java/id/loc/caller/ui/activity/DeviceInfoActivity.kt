/*
 * Shows two tabs, status info and hardware info, each backed by a fragment that is added once
 * under its class name and afterwards only hidden or shown. onCreate builds the fragment list and
 * a tab indicator whose title views switch tabs on click; after recreation it adopts the fragment
 * still visible instead of adding another. When a result with request code 1124 arrives and camera
 * permission is granted, the hardware fragment fills in its camera info.
 */
package id.loc.caller.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.DensityUtils
import com.IndicatorAdapter
import com.IndicatorNavigator
import com.PagerView
import com.TypefaceSelectorTextView
import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.base.BaseActivity
import id.loc.caller.databinding.ActivityDeviceInfoBinding
import id.loc.caller.ui.fragment.HardwareInfoFragment
import id.loc.caller.ui.fragment.StatusInfoFragment

class DeviceInfoActivity : BaseActivity() {

    private val binding by lazy { ActivityDeviceInfoBinding.inflate(layoutInflater) }

    /**
     * List order defines tab positions: 0 is status and 1 is hardware, matching tabTitles.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Kept as a field so onActivityResult can still reach it when the manager holds no tagged
     * instance.
     */
    val hardwareFragment by lazy { HardwareInfoFragment() }
    private var currentFragment: Fragment? = null
    private var index = DEFAULT_INDEX
    private val tabTitles by lazy {
        arrayListOf(
            getString(R.string.status_info),
            getString(R.string.hardware_info)
        )
    }

    /**
     * Hides the current fragment, then either adds f tagged by its class name or shows the
     * instance the manager already has. This way a tab never gets a second copy.
     * commitAllowingStateLoss lets the switch run even after state was saved.
     */
    private fun showFragment(f: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (null != currentFragment) {
            transaction.hide(currentFragment!!)
        }
        var tempFragment = supportFragmentManager.findFragmentByTag(f.javaClass.name)
        if (null == tempFragment) {
            transaction.add(R.id.fl, f, f.javaClass.name)
            currentFragment = f
        } else {
            // After recreation the managed instance differs from f, so that instance becomes
            // currentFragment.
            transaction.show(tempFragment)
            currentFragment = tempFragment
        }
        transaction.commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1124) {
            // Prefers the fragment registered in the manager and falls back to the field if none
            // is tagged yet.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                (supportFragmentManager.findFragmentByTag(HardwareInfoFragment::class.java.name)
                        as? HardwareInfoFragment ?: hardwareFragment).fillCameraInfo()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        DensityUtils.setOnClick(binding.ivBack) { onBackPressed() }
        fragmentList.clear()
        fragmentList.add(StatusInfoFragment())
        fragmentList.add(hardwareFragment)

        val indicator = binding.indicator
        indicator.setNavigator(IndicatorNavigator(this).apply {
            adjustMode = true
            adapter = object : IndicatorAdapter {
                override fun getCount() = tabTitles.size

                override fun getIndicator(context: Context?) = context?.let {
                    PagerView(context).apply {
                        setColors(Color.parseColor("#FF0073FF"))
                        mode = 2
                        lineHeight = DensityUtils.dpToPx(2f)
                        lineWidth = DensityUtils.dpToPx(127f)
                    }
                }

                override fun getTitleView(context: Context, position: Int) =
                    TypefaceSelectorTextView(context).apply {
                        text = tabTitles[position]
                        textSize = 15f
                        selectTypeFace = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        normalTypeFace = selectTypeFace
                        setNormalColor(Color.parseColor("#FF010103"))
                        setSelectedColor(Color.parseColor("#FF0073FF"))
                        // Each title carries its own position, so clicking it selects that tab.
                        setOnClickListener(CustomViewsTabClickListener(position))
                    }

                override fun getTitleWeight(context: Context, position: Int) = 0.5f

            }
        })
        // After recreation the manager already holds the restored fragments; keep the visible one.
        val restored = fragmentList.indices.firstOrNull {
            // A tab counts as restored only if its tagged fragment exists and is not hidden; a
            // missing fragment yields null and fails the check.
            supportFragmentManager.findFragmentByTag(fragmentList[it].javaClass.name)?.isHidden == false
        }
        // Nothing visible was restored, as on first launch, so tab 0 is added and shown.
        if (null == restored) {
            showFragment(fragmentList[0])
        } else {
            index = restored
            // Uses the manager's instance, not the new one in fragmentList, so later hides act on
            // the fragment actually on screen.
            currentFragment = supportFragmentManager.findFragmentByTag(fragmentList[restored].javaClass.name)
            indicator.onPageSelected(restored)
        }
    }

    /**
     * Moves both the fragment container and the indicator to the clicked tab, and index records
     * the choice.
     */
    inner class CustomViewsTabClickListener(private val newIndex: Int) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            index = newIndex
            showFragment(fragmentList[newIndex])
            binding.indicator.onPageSelected(newIndex)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
