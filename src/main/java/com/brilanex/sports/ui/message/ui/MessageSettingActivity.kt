/*
 * Screen for push-notification preferences. Every switch listener and every loaded value goes
 * through setView, which sets the switch, enables or dims the switches that depend on it, and
 * posts the change to MessageModel once request is true. init wires the listeners and asks for the
 * saved settings. observe applies them and then calls checkPermission, which reflects the
 * notification permission and sets request. Tapping the notice row opens the permission page, and
 * the REQUEST_CODE handlers reload the settings on return.
 */
package com.brilanex.sports.ui.message.ui

import android.content.Intent
import android.os.Bundle
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.brilanex.sports.databinding.ActivityMessageSettingBinding
import com.brilanex.sports.https.viewmodel.MessageModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class MessageSettingActivity : BaseActivity<ActivityMessageSettingBinding>() {

    /**
     * Set in initViewModel, and it must be set before init reaches getUserPushSettings.
     */
    private lateinit var mViewModel: MessageModel

    /**
     * Stays false until the first checkPermission, so setView calls made while applying the first
     * load are not posted to the server.
     */
    private var request = false

    override fun init(savedInstanceState: Bundle?) {
        // Opens the system permission page for POST_NOTIFICATIONS; the REQUEST_CODE checks at the
        // end of this class handle the return.
        binding.layoutNotice.clickNoRepeat {
            XXPermissions.startPermissionActivity(
                this@MessageSettingActivity,
                Permission.POST_NOTIFICATIONS
            )
        }
        // Each listener passes the key that setView switches on and that setUserPushSettings
        // receives as its type, so a key must match across listener, setView branch and observe.
        binding.scModel.setOnCheckedChangeListener { _, isChecked ->
            setView("model_main_switch", isChecked)
        }
        binding.scModelWarning.setOnCheckedChangeListener { _, isChecked ->
            setView("model_kill_warning", isChecked)
        }
        binding.scModelMidfield.setOnCheckedChangeListener { _, isChecked ->
            setView("model_mf_recs", isChecked)
        }
        binding.scModelForesee.setOnCheckedChangeListener { _, isChecked ->
            setView("model_pmi", isChecked)
        }
        binding.scModelTrack.setOnCheckedChangeListener { _, isChecked ->
            setView("model_ai_tracking", isChecked)
        }
        binding.scModelAbnormal.setOnCheckedChangeListener { _, isChecked ->
            setView("model_aas", isChecked)
        }
        binding.scMessage.setOnCheckedChangeListener { _, isChecked ->
            setView("expert_main_switch", isChecked)
        }
        binding.scPlan.setOnCheckedChangeListener { _, isChecked ->
            setView("expert_pub_plan", isChecked)
        }
        binding.scPrivate.setOnCheckedChangeListener { _, isChecked ->
            setView("expert_private_msg", isChecked)
        }
        mViewModel.getUserPushSettings()
    }

    override fun initViewModel() {
        super.initViewModel()
        mViewModel = getActivityViewModel(MessageModel::class.java)
    }

    override fun observe() {
        super.observe()
        // A null payload is ignored. The main switches come after their sub-switches, so their
        // branches set the final enabled state. checkPermission then runs last, so a denied
        // permission disables every switch whatever the saved values say.
        mViewModel.getUserPushSettingsCallback.observe(this) { data ->
            data?.run {
                setView("model_kill_warning", modelWarning == 1)
                setView("model_mf_recs", modelMidfield == 1)
                setView("model_pmi", modelForesee == 1)
                setView("model_ai_tracking", modelTracking == 1)
                setView("model_aas", modelAbnormal == 1)
                setView("expert_pub_plan", expertPubPlan == 1)
                setView("expert_private_msg", expertPrivateMsg == 1)
                setView("model_main_switch", mainModelSwitch == 1)
                setView("expert_main_switch", mainExpertSwitch == 1)
                checkPermission()
            }
        }
        mViewModel.getUserPushSettingsErrorCallback.observe(this) { throwable ->
            showToast(throwable?.errorMessage.toString())
        }
    }

    /**
     * Setting isChecked here fires that switch's listener only when the value changes. The
     * listener calls setView again with the same value, which does not change the switch a second
     * time, so the calls stop there.
     */
    private fun setView(type: String, isChecked: Boolean) {
        when (type) {
            "model_main_switch" -> {
                binding.scModel.isChecked = isChecked
                // When the main switch is off, its group is dimmed to 0.3 and its five
                // sub-switches are disabled, but their checked states are kept.
                binding.layoutModel.alpha = (if (isChecked) 1.0f else 0.3f)
                binding.run {
                    scModelWarning.isEnabled = isChecked
                    scModelMidfield.isEnabled = isChecked
                    scModelForesee.isEnabled = isChecked
                    scModelTrack.isEnabled = isChecked
                    scModelAbnormal.isEnabled = isChecked
                }
            }
            "model_kill_warning" -> {
                binding.scModelWarning.isChecked = isChecked
            }
            "model_mf_recs" -> {
                binding.scModelMidfield.isChecked = isChecked
            }
            "model_pmi" -> {
                binding.scModelForesee.isChecked = isChecked
            }
            "model_ai_tracking" -> {
                binding.scModelTrack.isChecked = isChecked
            }
            "model_aas" -> {
                binding.scModelAbnormal.isChecked = isChecked
            }

            "expert_main_switch" -> {
                binding.scMessage.isChecked = isChecked
                binding.layoutMessage.alpha = (if (isChecked) 1.0f else 0.3f)
                binding.run {
                    scPlan.isEnabled = isChecked
                    scPrivate.isEnabled = isChecked
                }
            }
            "expert_pub_plan" -> {
                binding.scPlan.isChecked = isChecked
            }
            "expert_private_msg" -> {
                binding.scPrivate.isChecked = isChecked
            }

            // Notification permission state: enables or greys out all switches
            else -> {
                // The label shows one of two fixed status strings, depending on whether the
                // permission is granted.
                binding.tvNotification.text = if (isChecked) "已开启" else "未开启"
                binding.layoutNoticeModel.alpha = (if (isChecked) 1.0f else 0.3f)
                binding.scModel.isEnabled = isChecked
                binding.layoutModel.alpha = (if (isChecked && binding.scModel.isChecked) 1.0f else 0.3f)
                binding.run {
                    scModelWarning.isEnabled = isChecked && scModel.isChecked
                    scModelMidfield.isEnabled = isChecked && scModel.isChecked
                    scModelForesee.isEnabled = isChecked && scModel.isChecked
                    scModelTrack.isEnabled = isChecked && scModel.isChecked
                    scModelAbnormal.isEnabled = isChecked && scModel.isChecked
                }
                binding.scMessage.isEnabled = isChecked
                binding.layoutNoticeMessage.alpha = (if (isChecked) 1.0f else 0.3f)
                binding.layoutMessage.alpha = (if (isChecked && binding.scMessage.isChecked) 1.0f else 0.3f)
                binding.run {
                    scPlan.isEnabled = isChecked && scMessage.isChecked
                    scPrivate.isEnabled = isChecked && scMessage.isChecked
                }
            }
        }
        // The permission state is UI only and is never posted. Every other key is sent as 1 for
        // checked and 0 for unchecked, but only once request is true.
        if (request && type != "notice_switch") {
            mViewModel.setUserPushSettings(type, if (isChecked) 1 else 0)
        }
    }

    /**
     * Reads the live grant, so returning from the settings page and reloading picks up any change
     * the user made there.
     */
    private fun checkPermission() {
        setView(
            "notice_switch",
            XXPermissions.isGranted(
                mContext,
                Permission.POST_NOTIFICATIONS
            )
        )
        // From here on, setView posts every non-notice key it handles, including values applied by
        // a later reload.
        request = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // XXPermissions' request code reloads the settings, which reruns checkPermission so the
        // permission row reflects the new grant.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            mViewModel.getUserPushSettings()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same reload for results that come back through the activity-result path after the
        // permission page opened at init.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            mViewModel.getUserPushSettings()
        }
    }

}
