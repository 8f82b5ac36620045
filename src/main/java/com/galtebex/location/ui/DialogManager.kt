/*
 * Opens and closes the app's dialog fragments on an activity's supportFragmentManager, using each
 * dialog class's simple name as the fragment tag. Every show method follows one pattern. It begins
 * a transaction and looks for a fragment under that tag. Only if none is found does it build a new
 * dialog, attach listeners or arguments, and pass the transaction to the dialog's show, which
 * commits it under the same tag. hideDialog looks up that same tag, so any dialog opened here can
 * be closed by passing its class.
 */
package com.galtebex.location.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.bridato.common.base.BaseDialogFragment
import com.bridato.common.ui.dialog.AlertDialog
import com.galtebex.location.ui.dialog.AddContractDialog
import com.galtebex.location.ui.dialog.AgreementDialog
import com.galtebex.location.ui.dialog.AttentionEditDialog
import com.galtebex.location.ui.dialog.ChooseDateDialog
import com.galtebex.location.ui.dialog.EditRemarkDialog
import com.galtebex.location.ui.dialog.OpenPrivilegeDialog

object DialogManager {

    /**
     * 隐藏弹窗对话框
     *
     */
    fun <D : BaseDialogFragment> hideDialog(activity: FragmentActivity, dialog: Class<D>) {
        val fragmentManager = activity.supportFragmentManager
        // The cast uses as, so a fragment under this tag that is not a BaseDialogFragment throws
        // ClassCastException. If no fragment has the tag, nothing is open and the method returns
        // without doing anything.
        val targetFragment =
            fragmentManager.findFragmentByTag(dialog.simpleName) as BaseDialogFragment?
                ?: return
        // The state-loss variant lets the dismissal go through even after the activity has saved
        // its instance state, where a plain dismiss would throw.
        targetFragment.dismissAllowingStateLoss()
    }

    /**
     * 显示提示框
     *
     */
    fun showAlertDialog(
        activity: FragmentActivity,
        alertMessage: String,
        confirmClickListener: AlertDialog.OnConfirmClickListener,
        showCancel: Boolean = false
    ) {
        val fragmentManager = activity.supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        val tempFragment: Fragment? =
            fragmentManager.findFragmentByTag(AlertDialog::class.java.simpleName)
        // FragmentTransaction.show returns the same transaction, so this test passes only when
        // tempFragment is null. An AlertDialog already under the tag blocks a second one, and the
        // message and listener passed in this call are then not applied.
        if (tempFragment == null || transaction.show(tempFragment) == null) {
            val dialog = AlertDialog()
            // The listener is set as a field on the new instance, while the message and the cancel
            // flag travel in the arguments bundle under the keys "alertMessage" and "showCancel".
            dialog.setOnConfirmClickListener(confirmClickListener)
            val bundle = Bundle()
            bundle.putString("alertMessage", alertMessage)
            bundle.putBoolean("showCancel", showCancel)
            dialog.arguments = bundle
            // show adds the dialog with its class's simple name as tag, which matches the lookup
            // above and the one in hideDialog, and commits the transaction.
            dialog.show(transaction, dialog.javaClass.simpleName)
        }
    }

    /**
     * 显示关注删除或者编辑提示弹窗
     *
     */
    fun showAttentionEditDialog(
        activity: FragmentActivity,
        onDeleteAttentionClickListener: AttentionEditDialog.OnDeleteAttentionClickListener,
        onEditRemarkClickListener: AttentionEditDialog.OnEditRemarkClickListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val tempFragment =
            fragmentManager.findFragmentByTag(AttentionEditDialog::class.java.simpleName)
        if (tempFragment == null || transaction.show(tempFragment) == null) {
            val dialog = AttentionEditDialog()
            // Both listeners go onto the new instance only. When an AttentionEditDialog is already
            // present, the listeners passed in this call are not used.
            dialog.onDeleteAttentionClickListener = onDeleteAttentionClickListener
            dialog.onEditRemarkClickListener = onEditRemarkClickListener
            dialog.show(transaction, dialog.javaClass.simpleName)
        }
    }

    /**
     * 显示开启权限弹窗
     *
     */
    fun showOpenPrivilegeDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val tempFragment =
            fragmentManager.findFragmentByTag(OpenPrivilegeDialog::class.java.simpleName)
        if (tempFragment == null || transaction.show(tempFragment) == null) {
            // No arguments or listeners are set, so the dialog relies entirely on its own
            // defaults.
            val dialog = OpenPrivilegeDialog()
            dialog.show(transaction, dialog.javaClass.simpleName)
        }
    }

    /**
     * 显示添加联系人弹窗
     *
     */
    fun showAddContractDialog(
        activity: FragmentActivity,
        onConfirmClickListener: AddContractDialog.OnConfirmClickListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val tempFragment =
            fragmentManager.findFragmentByTag(AddContractDialog::class.java.simpleName)
        if (tempFragment == null || transaction.show(tempFragment) == null) {
            val dialog = AddContractDialog()
            // The confirm listener is attached only to a freshly created dialog. An
            // AddContractDialog already under the tag keeps whatever listener it had.
            dialog.onConfirmClickListener = onConfirmClickListener
            dialog.show(transaction, dialog.javaClass.simpleName)
        }
    }

    /**
     * 显示修改备注弹窗
     *
     */
    fun showEditRemarkDialog(
        activity: FragmentActivity,
        onConfirmClickListener: EditRemarkDialog.OnConfirmClickListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val tempFragment =
            fragmentManager.findFragmentByTag(EditRemarkDialog::class.java.simpleName)
        if (tempFragment == null || transaction.show(tempFragment) == null) {
            val dialog = EditRemarkDialog()
            dialog.onConfirmClickListener = onConfirmClickListener
            dialog.show(transaction, dialog.javaClass.simpleName)
        }
    }

    /**
     * 显示相关协议弹窗
     */
    fun showAgreementDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val tempFragment =
            fragmentManager.findFragmentByTag(AgreementDialog::class.java.simpleName)
        if (tempFragment == null || transaction.show(tempFragment) == null) {
            val dialog = AgreementDialog()
            dialog.show(transaction, dialog.javaClass.simpleName)
        }
    }

    /**
     * 显示选择时间弹窗
     */
    fun showChooseDateDialog(
        activity: FragmentActivity,
        onDateConfirmListener: ChooseDateDialog.OnDateConfirmListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val tempFragment =
            fragmentManager.findFragmentByTag(ChooseDateDialog::class.java.simpleName)
        if (tempFragment == null || transaction.show(tempFragment) == null) {
            val dialog = ChooseDateDialog()
            // As with the other show methods, an existing ChooseDateDialog under the tag means
            // this listener is never attached.
            dialog.onDateConfirmListener = onDateConfirmListener
            dialog.show(transaction, dialog.javaClass.simpleName)
        }
    }
}
