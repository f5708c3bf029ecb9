/*
 * Shows the user's balance and a list of transactions. initView sets the title and builds the
 * RecyclerView, whose adapter is bound to the shared list. initData then sends two separate
 * requests: one fills the balance text and the other refills that list and refreshes the adapter.
 */
package software.alribex.study.activity.my

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AccountDetailBean
import software.alribex.library.model.TransactionDetailBean
import software.alribex.library.view.RecycleViewDivider
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMyBalanceBinding

class MyBalanceActivity : BaseActivity<ActivityMyBalanceBinding>() {

    lateinit var accountDetailBean: AccountDetailBean
    /**
     * The adapter holds this same instance, so initData clears and refills it in place and then
     * calls notifyDataSetChanged.
     */
    val list = ArrayList<TransactionDetailBean.TransactionBean>()
    /**
     * Must be assigned in initRv before the transaction callback calls notifyDataSetChanged;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter:BaseQuickAdapter<TransactionDetailBean.TransactionBean,BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("余额")

        initRv()
    }

    private fun initRv(){
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object :BaseQuickAdapter<TransactionDetailBean.TransactionBean, BaseViewHolder>(R.layout.item_my_balance,list){
            override fun convert(helper: BaseViewHolder, item: TransactionDetailBean.TransactionBean) {
                helper.setText(R.id.tv_title,item.transactionType)

                // Incoming amounts are marked with "+" and shown in a highlight color
                if (item.transactionNum.contains("+")){
                    helper.setTextColor(R.id.tv_money,resources.getColor(R.color.color_E7422C))
                }else{
                    helper.setTextColor(R.id.tv_money,resources.getColor(R.color.main_color))
                }
                // The amount and unit are joined with no space, so a transactionNum of "+10" is
                // shown as "+10" with the unit text right after it.
                helper.setText(R.id.tv_money,item.transactionNum + item.transactionUnit)
                helper.setText(R.id.tv_date,item.transactionData)
            }

        }

        binding.rv.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                1,
                resources.getColor(R.color.color_EEEEEE)
            )
        )
        binding.rv.adapter = adapter
    }

    override fun initData() {
        // The two requests are independent and may finish in either order; each callback writes
        // only to its own views.
        HttpMethod.accountDetail(this, null, object : HandleMsgObserver<AccountDetailBean>(this) {
            override fun onSuccess(t: AccountDetailBean?) {
                accountDetailBean = t!!
                binding.tvBalance.text = "${accountDetailBean.oldAccountBalance}元宝"
            }
        })

        HttpMethod.userAccountDetail(this,null,object :HandleMsgObserver<TransactionDetailBean >(this) {
            override fun onSuccess(t: TransactionDetailBean?) {
                if (t != null) {
                    // Clearing first makes each load replace the rows instead of appending them; a
                    // null response keeps the rows already shown.
                    list.clear()
                    list.addAll(t.data)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }
}
