/*
 * Collects a feedback picture. The add row of a horizontal PictureAdapter opens the system image
 * picker. The chosen image's file path goes to the view model for upload, and the view model's
 * picturePath LiveData is shown as a one-item list. Request code 300 ties the picker's reply back
 * to this screen.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityFeedbackBinding
import com.galtebex.location.model.activity.FeedbackViewModel
import com.galtebex.location.ui.adapter.PictureAdapter

@Route(path = "/main/feedback")
class FeedbackActivity : BaseMvvmActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {

  /**
   * Matched in onActivityResult to recognise the picker's reply among other results.
   */
  private val requestPicture = 300

  override fun initWindow() {
    ImmersionBar.with(this)
      .statusBarColorInt(Color.WHITE)
      .statusBarDarkFont(true)
      .fitsSystemWindows(true)
      .init()
  }

  private val viewModel: FeedbackViewModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(
      FeedbackViewModel::class.java
    )
  }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    dataBinding.viewModel = viewModel
    // The empty row adds a picture from the system picker; the uploaded one replaces it.
    val adapter = PictureAdapter()
    adapter.setBottomClickListener(object : BaseRecyclerViewAdapter.OnBottomClickListener {
      override fun onClick(v: View) {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestPicture)
      }
    })
    dataBinding.rvPictures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    dataBinding.rvPictures.adapter = adapter
    // Each emission replaces the list with a single item, so only the latest picture is shown.
    viewModel.picturePath.observe(this, Observer { adapter.setList(listOf(it)) })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val uri = data?.data
    // All three checks together skip other request codes, a cancelled pick and an intent with no
    // data URI.
    if (requestCode == requestPicture && resultCode == RESULT_OK && uri != null) {
      // The path passed here is null when the query gives no row or no value.
      viewModel.uploadPicture(this, picturePath(uri))
    }
  }

  /**
   * A file: URI carries its path directly. Any other scheme is resolved by reading the DATA column
   * of the first row. `use` closes the cursor, and an empty cursor or a null query result gives
   * null.
   */
  private fun picturePath(uri: Uri): String? =
    if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path
    else contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
      ?.use { if (it.moveToFirst()) it.getString(0) else null }
}
