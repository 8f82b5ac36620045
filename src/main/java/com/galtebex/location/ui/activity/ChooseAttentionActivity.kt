/*
 * Presents a list of attentions for the user to pick from and hands the picked one back to the
 * screen that opened it. The view model is bound to the layout and observes this activity's
 * lifecycle. Its attentions LiveData feeds the adapter. A click on a row puts that row's item in
 * the result and closes the activity.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityChooseAttentionBinding
import com.galtebex.location.model.activity.ChooseAttentionViewModel
import com.galtebex.location.ui.adapter.AttentionSimpleAdapter

@Route(path = "/main/choose_attention")
class ChooseAttentionActivity : BaseMvvmActivity<ActivityChooseAttentionBinding>(R.layout.activity_choose_attention), BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Created on first access, which happens when initData assigns it to the binding.
     */
    private val viewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(ChooseAttentionViewModel::class.java)
    }

    override fun initWindow() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
        val adapter = AttentionSimpleAdapter()
        adapter.setItemClickListener(this)
        dataBinding.rvAttentions.layoutManager = LinearLayoutManager(this)
        dataBinding.rvAttentions.addItemDecoration(LineItemDecoration(10f))
        dataBinding.rvAttentions.adapter = adapter
        // Subscribing after the adapter is attached means the first emitted list goes straight
        // into the visible RecyclerView.
        subscribeUI(adapter)
    }

    private fun subscribeUI(adapter: AttentionSimpleAdapter) {
        // With this activity as owner, LiveData delivers lists only while the activity is at least
        // started, and it drops the observer on destroy.
        viewModel.attentions.observe(this, Observer { list ->
            adapter.setList(list)
        })
    }

    override fun onItemClick(view: View, position: Int) {
        val intent = Intent()
        // The rows are the same list that attentions last emitted, so position indexes it
        // directly. A click can only come after setList, so the value is not null here.
        intent.putExtra("attention", viewModel.attentions.value!![position])
        // The caller gets this extra, keyed "attention", with RESULT_OK in its activity result.
        // Leaving with back yields no data.
        setResult(RESULT_OK, intent)
        finish()
    }


}
