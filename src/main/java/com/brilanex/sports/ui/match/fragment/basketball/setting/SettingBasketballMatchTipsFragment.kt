/*
 * Shows and edits the basketball match alert settings: a master goal-alert switch, an all-matches
 * or followed-only range choice, and sound and vibrate switches. initSwitchStatus first loads each
 * stored value from SpManger into the views, and only then are listeners attached, so each user
 * change writes straight back to SpManger. The goal switch gates the other controls through
 * setAllTipsSwitchEnabled. Turning a switch off, or choosing a range, also sends a UMeng click
 * event.
 */
package com.brilanex.sports.ui.match.fragment.basketball.setting

import android.os.Bundle
import android.util.Log
import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger
import com.brilanex.sports.databinding.FragmentSettingBasketballMatchTipsBinding
import com.brilanex.sports.utils.umeng.UMengEnum
import com.brilanex.sports.utils.umeng.UMengUtil

class SettingBasketballMatchTipsFragment : BaseLazyFragment<FragmentSettingBasketballMatchTipsBinding>() {

    override fun initView() {
        super.initView()

        // Runs before any listener is attached, so setting isChecked from stored values does not
        // trigger the listeners and does not write back or send analytics events.
        initSwitchStatus()

        binding.sGoalTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sGoalTipsSwitch----->$isChecked")
            SpManger.setBasketballMatchGoalTips(isChecked)

            // Turning goal alerts off only dims and disables the range, sound and vibrate
            // controls. Their stored values stay as they were and show again when the switch is
            // turned back on.
            if (isChecked) {
                setAllTipsSwitchEnabled(true, 1f)
            } else {
                setAllTipsSwitchEnabled(false, 0.3f)
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_TIP)
            }
        }
        // Range is stored as 1 for all matches and 2 for followed only. The icon and text selected
        // states of the two rows are always set as an exclusive pair.
        binding.rlAll.clickNoRepeat {
            binding.ivAllMatchImage.isSelected = true
            binding.ivFollowMatchImage.isSelected = false
            binding.tvAllMatch.isSelected = true
            binding.tvFollowMatch.isSelected = false

            SpManger.setBasketballMatchTipsRange(1)
            UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_RANGE,"全部")
        }
        binding.rlFollow.clickNoRepeat {
            binding.ivAllMatchImage.isSelected = false
            binding.ivFollowMatchImage.isSelected = true
            binding.tvAllMatch.isSelected = false
            binding.tvFollowMatch.isSelected = true

            SpManger.setBasketballMatchTipsRange(2)
            UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_RANGE,"仅关注")
        }
        binding.sSoundTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sSoundTipsSwitch----->$isChecked")
            SpManger.setBasketballMatchSoundTips(isChecked)
            // Only the switch-off action is reported to analytics. Switching on is saved but not
            // tracked.
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_SOUND)
            }
        }
        binding.sVibrateTipsSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d(TAG, "sVibrateTipsSwitch----->$isChecked")
            SpManger.setBasketballVibrateTips(isChecked)
            if (!isChecked) {
                UMengUtil.onClickEvent(mContext, UMengEnum.MATCH_SETTING_VIBRATION_SWITCH)
            }
        }
    }

    private fun initSwitchStatus() {
        binding.sGoalTipsSwitch.isChecked = SpManger.getBasketballMatchGoalTips()
        if (binding.sGoalTipsSwitch.isChecked) {
            setAllTipsSwitchEnabled(true, 1f)
        } else {
            setAllTipsSwitchEnabled(false, 0.3f)
        }

        // A stored value other than 1 or 2, such as 0, leaves both range options unselected until
        // the user taps one.
        when (SpManger.getBasketballMatchTipsRange()) {
            1 -> {
                binding.ivAllMatchImage.isSelected = true
                binding.ivFollowMatchImage.isSelected = false
                binding.tvAllMatch.isSelected = true
                binding.tvFollowMatch.isSelected = false
            }

            2 -> {
                binding.ivAllMatchImage.isSelected = false
                binding.ivFollowMatchImage.isSelected = true
                binding.tvAllMatch.isSelected = false
                binding.tvFollowMatch.isSelected = true
            }

            else -> {
                binding.ivAllMatchImage.isSelected = false
                binding.ivFollowMatchImage.isSelected = false
                binding.tvAllMatch.isSelected = false
                binding.tvFollowMatch.isSelected = false
            }
        }

        binding.sSoundTipsSwitch.isChecked = SpManger.getBasketballMatchSoundTips()
        binding.sVibrateTipsSwitch.isChecked = SpManger.getBasketballVibrateTips()
    }

    /**
     * Alpha is applied once to the llAllTipsLayout container, while the enable flag is set on each
     * control separately. The goal switch itself is never disabled, so it can always re-enable the
     * rest.
     */
    private fun setAllTipsSwitchEnabled(enable: Boolean, alpha: Float) {
        binding.llAllTipsLayout.alpha = alpha
        binding.rlAll.isEnabled = enable
        binding.rlFollow.isEnabled = enable
        binding.sSoundTipsSwitch.isEnabled = enable
        binding.sVibrateTipsSwitch.isEnabled = enable
    }

    override fun onFirstUserVisible() {

    }

    companion object {
        private const val TAG = "SettingBasketballMatchTipsFragment-----"
        /**
         * Attaches an empty Bundle. This fragment reads no arguments, so all state comes from
         * SpManger.
         */
        fun newInstance(): SettingBasketballMatchTipsFragment {
            val args = Bundle()
            val fragment = SettingBasketballMatchTipsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
