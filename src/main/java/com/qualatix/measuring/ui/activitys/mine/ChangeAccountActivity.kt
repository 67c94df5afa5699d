/*
 * Lets the user switch to another account whose login details are already stored in the local
 * database. The list shows every stored LoginBean. Tapping a row with a different initiatorId asks
 * for confirmation, then logs in through LoginService. A successful login saves the token and
 * permissions, then fetches the user record. Once that record arrives, it and the refreshed
 * LoginBean are saved, the back stack is cleared and MainActivity is started. Each step starts
 * only from the success callback of the step before it, so a failure at any stage stops the chain
 * with an error or warning dialog.
 */
package com.qualatix.measuring.ui.activitys.mine

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.library.base.BaseAppManager
import com.base.library.utils.app.Sharedpreferences_Utils
import com.base.library.utils.app.TimeUtils
import com.base.library.utils.app.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean
import com.qualatix.measuring.domain.beans.userresultbean.PermissionBean
import com.qualatix.measuring.domain.beans.userresultbean.RoleList
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.LoginBeanDao
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.LoginService
import com.qualatix.measuring.ui.activitys.MainActivity
import com.qualatix.measuring.ui.adapters.ChangeAccountAdapter
import com.qualatix.measuring.utils.db.DbUtils

class ChangeAccountActivity : MyBaseActivity(), BaseQuickAdapter.OnItemClickListener {

    /**
     * Built lazily on first use in initData, so the list snapshot and initiatorId are read at that
     * moment, and the non-null assertion throws if initiatorId is still null then.
     */
    private val changeAccountAdapter: ChangeAccountAdapter by lazy {
        ChangeAccountAdapter(R.layout.item_change_account, loginBeanList, initiatorId!!).apply {
            onItemClickListener = this@ChangeAccountActivity
        }
    }

    /**
     * Each read runs a new database query, so onItemClick indexes a fresh list with the adapter's
     * position; the two agree only while the stored rows and their order stay unchanged.
     */
    private val loginBeanList
        get() = DbUtils.getDbList(LoginBean::class.java) as MutableList<LoginBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_account)
        title = getString(R.string.change_account)
        initBackImage()
        initData()
    }

    private fun initData() {
        findViewById<RecyclerView>(R.id.rv_change_account).layoutManager = LinearLayoutManager(this)

        setAdapterEmptyAndLoadMoreView(changeAccountAdapter)
        findViewById<RecyclerView>(R.id.rv_change_account).adapter = changeAccountAdapter

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = loginBeanList[position]
        // Tapping the row of the account already in use does nothing, because no dialog is shown
        // for it.
        if (bean.initiatorId != initiatorId)
            hintDialogSureAndCancle(getString(R.string.change_account), getString(R.string.change_sure)) { _, _ ->
                login(bean)
                false
            }
    }

    private fun login(loginbean: LoginBean) {
        // A bean with any non-empty loginType is refused with a toast before a request is sent, so
        // only rows without a loginType can be switched to.
        if (ObjectUtils.isNotEmpty(loginbean.loginType)) {
            ToastUtils.showShort(getString(R.string.unable_change_account))
            return
        }
        showDialog(getString(R.string.changing))
        LoginService.newInstance().loginUser(loginbean, object : OnBaseResultClick<LoginResultBean> {

            override fun success(bean: BaseHttpBean<LoginResultBean>) {
                // The server id from the login result is what getUserData requests; a server-side
                // failure shows its message, while a transport failure shows the network warning.
                if (bean.isSucess) {
                    saveLoginData(bean.data)
                    getUserData(loginbean, bean.data.id)
                } else
                    showHintErrorDialog(bean.message)
            }

            override fun fail(throwable: Throwable) {
                showHintWarningDialog(getString(R.string.NetWorkExcept))
            }

        })
    }

    /**
     * Stores the session values in shared preferences, upserts the login result, then flattens the
     * role permissions; data.id is asserted non-null, so a missing id throws before anything is
     * saved.
     */
    private fun saveLoginData(data: LoginResultBean) {
        //保存登录信息
        Sharedpreferences_Utils.getInstance(applicationContext).setLong("userId", data.id!!)
        Sharedpreferences_Utils.getInstance(applicationContext).setString("UserToken", data.token)
        Sharedpreferences_Utils.getInstance(applicationContext).setString("loginName", data.name)

        // Rows are matched by server id, and copying the found row's dbid onto data makes the
        // update hit that row instead of adding a duplicate.
        var bean = DbUtils.getDbData(LoginResultBean::class.java, LoginResultBeanDao.Properties.Id.eq(data.id)) as? LoginResultBean

        if (ObjectUtils.isEmpty(bean))
            DbUtils.insertDbData(data)
        else {
            data.dbid = bean?.dbid
            DbUtils.updateDbData(data)
        }

        setDbQuaryNull()

        // Concatenate the names of all permissions of all roles
        val builder = StringBuilder()
        var i: Int
        var k: Int
        var listSize: Int
        var role: RoleList
        var permission: PermissionBean
        i = 0
        listSize = data.roleList.size
        // Names are joined with no separator and roles with an empty permissionList are skipped,
        // so roles [view, edit], [] and [export] give "vieweditexport".
        while (i < listSize) {
            role = data.roleList[i]
            k = 0
            if (ObjectUtils.isNotEmpty(role.permissionList)) {
                while (k < role.permissionList.size) {
                    permission = role.permissionList[k]
                    builder.append(permission.name)
                    k++
                }
            }
            i++
        }
        Sharedpreferences_Utils.getInstance(applicationContext).setString("permissionString", builder.toString())
    }

    fun getUserData(loginbean: LoginBean, userId: Long?) {
        LoginService.newInstance().getUserData(userId, object : OnBaseResultClick<UserBean> {
            override fun success(bean: BaseHttpBean<UserBean>) {
                if (bean.isSucess) {
                    // The success dialog is shown and the user record is saved before the back
                    // stack is cleared and MainActivity replaces this screen.
                    showHintSucessDialog(getString(R.string.change_success))
                    saveUserData(loginbean, bean.data)
                    BaseAppManager.getInstance().clearBackActivities()
                    startActivity(MainActivity::class.java)
                    finish()
                } else
                    showHintErrorDialog(bean.message)
            }

            override fun fail(throwable: Throwable) {
                LogUtils.e(throwable)
                showHintWarningDialog(getString(R.string.NetWorkExcept))
            }

        })
    }

    private fun saveUserData(loginbean: LoginBean, data: UserBean?) {
        // A null user record returns before anything is stored, so the LoginBean row is not
        // refreshed either, although the caller still goes on to MainActivity.
        if (data == null)
            return

        val bean = DbUtils.getDbData(UserBean::class.java, UserBeanDao.Properties.Id.eq(data.id)) as? UserBean
        if (ObjectUtils.isEmpty(bean))
            DbUtils.insertDbData(data)
        else {
            data.dbid = bean?.dbid
            DbUtils.updateDbData(data)
        }

        val time = TimeUtils.getNowMills()
        val savedLoginBean = DbUtils.getDbData(LoginBean::class.java, LoginBeanDao.Properties.Name.eq(loginbean.name)) as LoginBean

        // Creation and update fields all get the same millisecond value, so an existing row also
        // has its creation time reset to now.
        loginbean.initiatorId = initiatorId
        loginbean.marketName = marketName
        loginbean.userName = userName
        loginbean.creatTimeStamp = time
        loginbean.creatTime = TimeUtils.millis2Date(time)
        loginbean.updateTime = TimeUtils.millis2Date(time)
        loginbean.updateTimeStamp = time

        // Matching is by login name, and reusing the stored dbid keeps one row per name.
        if (ObjectUtils.isNotEmpty(savedLoginBean)) {
            loginbean.dbid = savedLoginBean.dbid
            DbUtils.updateDbData(loginbean)
        } else {
            DbUtils.insertDbData(loginbean)
        }

        // This only warns; the switch is already saved and the caller still opens MainActivity
        // after this returns.
        if (ObjectUtils.isEmpty(marketId)) {
            ToastUtils.showShort(R.string.no_market)
            setDbQuaryNull()
        }
    }
}
