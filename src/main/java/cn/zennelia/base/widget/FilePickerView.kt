/*
 * Lists attachments with an add button and works in two modes: showing, where add is hidden and
 * rows only open their file, and editing, where rows get a delete icon. The host fills the list
 * through setData, addFile or clearData and hears add taps and deletions through
 * OnFilePickerViewListener. The adapter reports each removal back so checkCount can update the
 * empty text and the add button. If the context is an AppCompatActivity, the view registers itself
 * as that activity's lifecycle observer.
 */
package cn.zennelia.base.widget

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zennelia.base.R
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.databinding.WidgetFilePickerViewBinding
import cn.zennelia.base.utils.WPSOfficeOpenUtil
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File

/**
 * description: 更换附件布局
 */
class FilePickerView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs), DefaultLifecycleObserver{

    private val binding: WidgetFilePickerViewBinding
    /**
     * Holds the fpv_showing attribute or the last setShowing value; checkCount reads it to decide
     * whether to show the empty text.
     */
    private var mShowingMode = false
    var onFilePickerViewListener: OnFilePickerViewListener? = null
    private val mAdapter by lazy { FilePickerAdapter() }
    /**
     * checkCount hides mbAdd once size >= maxCount. With the default of 1, a single addFile hides
     * the add button and deleting that file shows it again.
     */
    var maxCount = 1

    /**
     * as? yields null for any other context type, so no observer is added then.
     */
    init {
        (context as? AppCompatActivity)?.apply {
            lifecycle.addObserver(this@FilePickerView)
        }
        binding = WidgetFilePickerViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.widget_file_picker_view, this, true)
        )

        val array = context.obtainStyledAttributes(attrs, R.styleable.FilePickerView)
        // Defaults to false, meaning editing mode when the attribute is absent.
        mShowingMode = array.getBoolean(
            R.styleable.FilePickerView_fpv_showing,
            false
        )
        // This must follow the binding assignment because setShowing touches mbAdd; it also
        // creates the lazy adapter.
        setShowing(mShowingMode)

        val bottomHeight = context.resources.getDimensionPixelSize(R.dimen.dp_16)
        val rightWidth = context.resources.getDimensionPixelSize(R.dimen.dp_5)
        binding.rvFileList.addItemDecoration(
            CommonItemDecoration(
                0,
                rightWidth,
                0,
                bottomHeight,
                0,
                bottomHeight
            )
        )
        binding.rvFileList.layoutManager = LinearLayoutManager(context)
        binding.rvFileList.adapter = mAdapter
        // Lets an enclosing scroll container handle scrolling instead of the list.
        binding.rvFileList.isNestedScrollingEnabled = false

        // Fires after the adapter has already removed the row, so checkCount sees the reduced
        // size.
        mAdapter.onFileRemoveListener = object : FilePickerAdapter.OnFileRemoveListener {
            override fun onFileRemove() {
                checkCount()
                onFilePickerViewListener?.onDeleteAttachment()
            }

        }

        binding.mbAdd.clickNoRepeat {
            onFilePickerViewListener?.onAddAttachment()
        }
    }

    /**
     * The adapter flag is read only in convert, so rows already bound keep their old delete icon
     * state until rebound.
     */
    fun setShowing(showingMode: Boolean) {
        mShowingMode = showingMode
        mAdapter.showingMode = showingMode
        if (showingMode) {
            binding.mbAdd.visibility = View.GONE
        } else {
            binding.mbAdd.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a fresh File from each stored path without checking that it exists.
     */
    fun getFileList(): List<File> {
        val currentList: MutableList<File> = ArrayList()
        mAdapter.data.forEach {
            currentList.add(File(it.path))
        }
        return currentList
    }

    fun addFile(file: FileData) {
        mAdapter.addData(file)
        checkCount()
    }

    /**
     * Sets visibility directly instead of calling checkCount, so mbAdd is left as it was and
     * tvEmpty shows for an empty list in either mode.
     */
    fun setData(list: MutableList<FileData>) {
        mAdapter.setNewInstance(list)

        if (list.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.rvFileList.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvFileList.visibility = View.VISIBLE
        }
    }

    fun clearData() {
        // Null empties the adapter; checkCount then hides the list, and because 0 < maxCount the
        // add button becomes visible.
        mAdapter.setNewInstance(null)
        checkCount()
    }

    private fun checkCount() {
        // When the list is empty, tvEmpty is shown only in showing mode; in editing mode it keeps
        // its previous visibility.
        if (mAdapter.data.size > 0) {
            binding.rvFileList.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
        } else {
            binding.rvFileList.visibility = View.GONE
            if (mShowingMode) {
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }
        if (mAdapter.data.size >= maxCount) {
            binding.mbAdd.visibility = View.GONE
        } else {
            binding.mbAdd.visibility = View.VISIBLE
        }
    }

    /**
     * Parcelled by hand; createFromParcel reads the two strings in write order, and !! throws if
     * either was written as null.
     */
    data class FileData(
        var fileName: String,
        var path: String,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fileName)
            parcel.writeString(path)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FileData> = object : Parcelable.Creator<FileData> {
                override fun createFromParcel(parcel: Parcel): FileData {
                    return FileData(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<FileData?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    class FilePickerAdapter :
        BaseQuickAdapter<FileData, BaseViewHolder>(R.layout.widget_file_picker_view_item) {
        var onFileRemoveListener: OnFileRemoveListener? = null
        var showingMode = false
        /**
         * Decides per row at bind time: showing mode parses path directly as a Uri string, while
         * editing mode converts the file path through UriUtils.file2Uri, whose null result would
         * throw at !!.
         */
        override fun convert(holder: BaseViewHolder, item: FileData) {
            val tvFileName = holder.getView<TextView>(R.id.tv_file_name)
            tvFileName.text = item.fileName
            val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
            if (showingMode) {

                ivDelete.visibility = View.GONE
                tvFileName.clickNoRepeat {
                    WPSOfficeOpenUtil.openWPS(context, Uri.parse(item.path))
                }
            } else {
                ivDelete.visibility = View.VISIBLE
                ivDelete.clickNoRepeat {
                    // The adapter removes the first element equal to item, and data class equality
                    // compares name and path, so of two identical entries the first one goes.
                    remove(item)
                    onFileRemoveListener?.onFileRemove()
                }
                tvFileName.clickNoRepeat {
                    WPSOfficeOpenUtil.openWPS(context, UriUtils.file2Uri(File(item.path))!!)
                }
            }
        }

        interface OnFileRemoveListener {
            fun onFileRemove()
        }
    }

    interface OnFilePickerViewListener {
        fun onAddAttachment()
        fun onDeleteAttachment()
    }
}
