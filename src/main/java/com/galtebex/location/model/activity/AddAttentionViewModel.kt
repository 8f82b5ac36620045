/*
 * Lets a member follow another user by mobile number, either typed in or picked from the device
 * contacts. addEnable is derived from phoneNumber, so the add action is enabled only for an exact
 * mobile match. addAttention first checks the isMember flag that UserModel stores in the "user"
 * preferences; non-members get showNeedPrivilege instead of a request. toPhoneBook starts the
 * system contact picker with request code 200. The activity must pass that result to
 * onActivityResult, which fills phoneNumber.
 */
package com.galtebex.location.model.activity

import android.content.Intent
import android.provider.ContactsContract
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridato.http.transformer.RxSchedulers
import com.bridato.http.HttpManager
import com.bridato.http.bean.HttpResponse
import com.bridato.http.transformer.HttpError
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.api.AppApi
import com.galtebex.location.ui.activity.AddAttentionActivity
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class AddAttentionViewModel : BaseViewModel() {

    private val requestPhoneBookCode = 200

    val phoneNumber: ObservableField<String> = ObservableField()

    /**
     * Passing phoneNumber as a dependency makes data binding re-read get() on every change; the
     * value is recomputed on each read, not stored.
     */
    val addEnable: ObservableBoolean = object : ObservableBoolean(phoneNumber) {

        override fun get(): Boolean {
            return RegexUtils.isMobileExact(phoneNumber.get())
        }
    }

    val showNeedPrivilege = MutableLiveData(false)

    fun addAttention() {
        // A missing flag reads as false, so a user whose status was never loaded is treated as a
        // non-member.
        if (!SPUtils.getInstance("user").getBoolean("isMember")) {
            showNeedPrivilege.value = true
            return
        }

        HttpManager.createApi(AppApi::class.java).addAttention(phoneNumber.get()!!)
            .compose(HttpError.onError())
            .compose(RxSchedulers.schedulers())
            .subscribe(object : Observer<HttpResponse<Any>> {

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResponse<Any>) {
                    // On success the screen is closed first, then the confirmation toast is shown.
                    onBackPress()
                    ToastUtils.showShort("添加关注成功")
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message)
                }

                override fun onComplete() {

                }

            })
    }

    fun toPhoneBook() {
        val intent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(), intent, requestPhoneBookCode)
    }

    fun onActivityResult(activity: AddAttentionActivity, requestCode: Int, intent: Intent?) {
        if (requestCode == requestPhoneBookCode && intent != null) {
            // 得到联系人的Uri
            intent.data?.let { uri ->
                val cursor =
                    activity.contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    // Only the first row of the picked contact is used; its _id column supplies
                    // the contact id that filters the Phone table.
                    cursor.moveToFirst()
                    //得到联系人ID
                    val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                    //Phone表查询
                    val phoneCursor = activity.contentResolver
                            .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                                    null,
                                    null
                            )
                    // a contact without any phone number yields an empty cursor
                    val number = if (phoneCursor != null && phoneCursor.moveToFirst())
                        phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    else null
                    // Spaces are stripped, so "138 0000 0000" becomes "13800000000". A null number
                    // clears the field, which also turns addEnable off.
                    phoneNumber.set(number?.replace(" ", ""))

                    phoneCursor?.close()
                }

                // The contact cursor is closed only after the nested phone query has been read and
                // closed.
                cursor?.close()
            }
        }

    }
}
