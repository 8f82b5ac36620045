/*
 * Shows a list of people fetched by ChooseAttentionViewModel and returns the tapped one to the
 * caller. initData binds the view model and registers it as a lifecycle observer so that its
 * ON_CREATE handler loads the list. It also wires the RecyclerView to an adapter fed by the
 * attentions LiveData. A tap puts the item at that position into the result intent and closes the
 * screen.
 */
package com.galtebex.location.model.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.bridato.widget.adapter.BaseRecyclerViewAdapter
import com.bridato.widget.itemdecoration.LineItemDecoration
import com.galtebex.location.R
import com.galtebex.location.databinding.ActivityChooseAttentionBinding
import com.galtebex.location.ui.adapter.AttentionSimpleAdapter

class ChooseAttentionActivity :
    BaseMvvmActivity<ActivityChooseAttentionBinding>(R.layout.activity_choose_attention),
    BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * NewInstanceFactory calls the no-arg constructor directly instead of going through the
     * activity's ViewModelStore, so each activity instance gets a new view model and makes a new
     * fetch.
     */
    private val viewModel: ChooseAttentionViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(ChooseAttentionViewModel::class.java)
    }

    override fun initWindow() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColorInt(Color.WHITE)
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        // Adding the observer during initData still delivers ON_CREATE to it, and that event
        // starts the fetch.
        lifecycle.addObserver(viewModel)

        val simpleAdapter = AttentionSimpleAdapter().apply {
            setItemClickListener(this@ChooseAttentionActivity)
        }

        dataBinding.rvAttentions.apply {
            layoutManager = LinearLayoutManager(this@ChooseAttentionActivity)
            addItemDecoration(LineItemDecoration(10f))
            adapter = simpleAdapter
        }

        subscribeUI(simpleAdapter)
    }

    private fun subscribeUI(adapter: AttentionSimpleAdapter) {
        viewModel.attentions.observe(this, {
            adapter.setList(it)
        })
    }

    override fun onItemClick(view: View, position: Int) {
        val intent = Intent().apply {
            // The position indexes the same list the adapter was given, and the key is the one the
            // caller reads back.
            putExtra("attention", viewModel.attentions.value!![position])
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
