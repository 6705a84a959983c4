/*
 * Enables or disables one target view according to whether every watched EditText has text, every
 * watched CheckBox is checked and every registered Condition flag is true. Builder-style `watch`
 * and `addCondition` calls fill three collections, and text watchers, checkbox listeners and
 * `updateConditionStatus` each recompute the view's enabled state from those collections. When the
 * view's context is an AppCompatActivity, the detector registers itself as a lifecycle observer so
 * that `clear` detaches the text watchers and empties all state on ON_DESTROY.
 */
package cn.zennelia.base.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Only `mWithView.isEnabled` is ever written, and each watched input's change triggers a full
 * re-check rather than an incremental one.
 */
class InputButtonDetector//关联按钮
(private val mWithView: View) : LifecycleObserver {
    private val mEtList by lazy {
        ArrayList<EditText>()
    }
    private val mEtWatcher by lazy {
        ArrayList<TextWatcher>()
    }
    private val mCkList by lazy {
        ArrayList<CheckBox>()
    }
    private val mConditionList by lazy {
        SparseArray<Condition>()
    }
    private lateinit var mTextWatcher: TextWatcher

    // The view starts disabled and stays so until some input event or `setViewEnabled` changes it;
    // with any other context type, `clear` must be called by hand.
    init {
        //默认不可点击
        mWithView.isEnabled = false
        val context = mWithView.context
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    fun deleteEditText(editText: EditText) {
        if (mEtList.contains(editText)) {
            mEtList.remove(editText)
        }
    }

    fun watch(appCompatEditText: EditText): InputButtonDetector {
        add(appCompatEditText)
        return this
    }

    // Even when the EditText is already in the list, a new watcher is created, attached and
    // appended to `mEtWatcher`, which `clear` pairs with `mEtList` by index.
    private fun add(appCompatEditText: EditText?) {
        if (appCompatEditText != null) {
            //避免重复添加
            if (!mEtList.contains(appCompatEditText)) {
                mEtList.add(appCompatEditText)
            }
            // Runs once right away so the view reflects text the field already holds before any
            // edit.
            etUpdate()
            mTextWatcher = (object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    etUpdate()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

            })
            mEtWatcher.add(mTextWatcher)
            appCompatEditText.addTextChangedListener(mTextWatcher)
        }
    }

    // Because `checkCkNull` and `checkConditionNull` return true on empty collections, every
    // branch gives the same result as ANDing all three checks; e.g. two fields where one is blank
    // gives false whatever the checkboxes are.
    private fun etUpdate() {
        if (mConditionList.size() != 0 && mCkList.size != 0) {
            mWithView.isEnabled = (checkEtNull() && checkCkNull() && checkConditionNull())
        } else if (mConditionList.size() == 0 && mCkList.size != 0) {
            mWithView.isEnabled = (checkEtNull() && checkCkNull())
        } else if (mConditionList.size() != 0 && mCkList.size == 0) {
            mWithView.isEnabled = (checkEtNull() && checkConditionNull())
        } else {
            mWithView.isEnabled = (checkEtNull())
        }
    }

    fun watch(checkBox: CheckBox?): InputButtonDetector {
        if (checkBox != null) {
            //避免重复添加
            if (!mCkList.contains(checkBox)) {
                mCkList.add(checkBox)
            }
            // `setOnCheckedChangeListener` replaces any listener the CheckBox already had.
            checkBox.setOnCheckedChangeListener { _, _ ->
                if (mConditionList.size() != 0 && mEtList.size != 0) {
                    mWithView.isEnabled = (checkEtNull() && checkCkNull() && checkConditionNull())
                } else if (mConditionList.size() == 0 && mEtList.size != 0) {
                    mWithView.isEnabled = (checkEtNull() && checkCkNull())
                } else if (mConditionList.size() != 0 && mEtList.size == 0) {
                    mWithView.isEnabled = (checkCkNull() && checkConditionNull())
                } else {
                    mWithView.isEnabled = (checkCkNull())
                }
            }
        }
        return this
    }

    // A single whitespace character counts as filled, since `TextUtils.isEmpty` checks only
    // length; no watched fields gives true.
    private fun checkEtNull(): Boolean {
        if (mEtList.isNotEmpty()) {
            for (editText in mEtList) {
                if (TextUtils.isEmpty(editText.text.toString())) {
                    return false
                }
            }
        }
        return true
    }

    // The first Condition put under a key wins; a later call with the same key is ignored.
    fun addCondition(key: Int, b: Condition): InputButtonDetector {
        if (mConditionList.indexOfKey(key) < 0) {
            mConditionList.put(key, b)
        }
        return this
    }

    fun deleteCondition(key: Int): InputButtonDetector {
        if (mConditionList.indexOfKey(key) >= 0) {
            mConditionList.remove(key)
        }
        return this
    }


    private fun checkCkNull(): Boolean {
        if (mCkList.isNotEmpty()) {
            for (checkBox in mCkList) {
                if (!checkBox.isChecked) {
                    return false
                }
            }
        }
        return true
    }

    // Returns true when no conditions are registered, so conditions only block once added.
    private fun checkConditionNull(): Boolean {
        val size = mConditionList.size()
        for (i in 0 until size) {
            val valueAt = mConditionList.valueAt(i)
            val have = valueAt.b
            if (!have) {
                return false
            }
        }
        return true
    }

    // Detaches each watcher from the EditText at the same index before the lists are emptied, then
    // unregisters from the lifecycle.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        for (i in mEtList.indices) {
            mEtList[i].removeTextChangedListener(mEtWatcher[i])
        }
        mEtList.clear()
        mEtWatcher.clear()
        mCkList.clear()
        mConditionList.clear()

        val context = mWithView.context
        if (context is AppCompatActivity) {
            context.lifecycle.removeObserver(this)
        }
    }

    // Mutable flag shared by reference, so `updateConditionStatus` can flip it in place inside the
    // SparseArray.
    class Condition(internal var b: Boolean)

    //修改条件状态
    fun updateConditionStatus(i: Int) {
        /**
         * Only ever sets the flag to true; there is no call here that turns a condition back to
         * false.
         */
        if (mConditionList.size() != 0) {
            val condition = mConditionList.get(i)
            condition.b = true
            if (mCkList.size != 0 && mEtList.size != 0) {
                mWithView.isEnabled = (checkEtNull() && checkCkNull() && checkConditionNull())
            } else if (mCkList.size == 0 && mEtList.size != 0) {
                mWithView.isEnabled = (checkEtNull() && checkConditionNull())
            } else if (mCkList.size != 0 && mEtList.size == 0) {
                mWithView.isEnabled = (checkCkNull() && checkConditionNull())
            } else {
                mWithView.isEnabled = (checkConditionNull())
            }
        }
    }

    // Manual override that lasts only until the next text, checkbox or condition event recomputes
    // the state.
    fun setViewEnabled(isEnabled: Boolean) {
        mWithView.isEnabled = isEnabled
    }
}
