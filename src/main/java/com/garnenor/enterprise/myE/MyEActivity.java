/*
 * Shows the signed-in customer's own account centre: head image, name, nickname and account
 * balance, plus buttons that open other screens. Most displayed values come straight from the
 * customer held in Global. The balance is fetched again through SingleObjectDao and written by
 * handler when the reply arrives, and handler also stores the fresh Account back on the customer.
 * onCreate binds the views and shows the progress dialog before loading, and onResume reloads the
 * same fields. The accountant button checks the local enterprise and may query its AccountingTask,
 * then picks a dialog, toast or next screen from the task status.
 */
package com.garnenor.enterprise.myE;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.gesture.GesturePasswordManagerActivity;
import com.garnenor.enterprise.myE.account.MyMoneyListActivity;
import com.garnenor.enterprise.myE.myaccountant.MyAccountantActivity;
import com.garnenor.enterprise.myE.myaccountant.WaitServiceActivity;
import com.garnenor.enterprise.myEnterprise.SearchAccountingActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.ImageLoadUtils;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.party.Party;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.AccountingTaskStatus;
import com.sp.myaccount.entity.domain.Enterprise;

/***
 * 用户我的账户中心
 *
 */
public class MyEActivity extends BaseActivity {
    private TextView textView_Customer_account, textView_Customer_loginName, textView_Customer_nickName;
    private ImageView enterprise_individual_head;
    /**
     * Created and shown in initView, then dismissed by get_Account_Money when the customer has no
     * account, or by handler once the account reply arrives.
     */
    private CustomProgressDialog pd;
    /**
     * Reused by each serachAsck reply; every use sets the title, icon and both buttons again
     * before showing.
     */
    private AlertDialog.Builder builder;
    private RelativeLayout back;
    /**
     * Set only in handler's what == 1 branch.
     */
    private Party party;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.activity_my_e);
        this.initViewLayout();
        // initView must run before the loaders below, since they write into the TextViews it binds
        // and may dismiss the dialog it creates and shows.
        this.initView();
        builder = new AlertDialog.Builder(this);
        showImage();
        get_Account_Money();
        get_Individual();
        get_PartyRole_NickName();
    }


    public void initView() {
        pd = CustomProgressDialog.createDialog(this);
        enterprise_individual_head = (ImageView) findViewById(R.id.mye_individual);
        textView_Customer_account = (TextView) findViewById(R.id.customer_account);
        textView_Customer_loginName = (TextView) findViewById(R.id.mye_loginname);
        textView_Customer_nickName = (TextView) findViewById(R.id.mye_nickname);
        back = (RelativeLayout) findViewById(R.id.back);
        // This text is overwritten by get_PartyRole_NickName, which onCreate calls afterwards and
        // which blanks the nickname when there is no party role id.
        if (Global.getLocalCustomer().getCustomer().getNickname() == null) {
            textView_Customer_nickName.setText("还没有昵称");
        } else {
            textView_Customer_nickName.setText(Global.getLocalCustomer().getCustomer().getNickname());
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Onclick_mye_back();
            }
        });
        // Shown once here; the matching dismiss happens in get_Account_Money or in handler.
        pd.show();
    }

    /***
     * 获得账户余额方法
     */
    public void get_Account_Money() {
        //判断是否null
        if (Global.getLocalCustomer().getCustomer().getAccount() == null) {
            // With no account no request is sent, so nothing else would dismiss the dialog; it is
            // closed here instead.
            if (pd != null) {
                pd.dismiss();
            }
            textView_Customer_account.setText("没有余额");//如果为null，则提示用户显示无账户信息
        } else {
            Class c = Account.class;//上下文 类名称（获得哪一个类下面的account）
            // Builds a condition such as " id=42" for account id 42, selecting that one Account.
            String hql = " id=" + Global.getLocalCustomer().getCustomer().getAccount().getId()
                    + "";
            // The reply is handled in handler's what == 0 branch, which closes the dialog and
            // shows the balance.
            SingleObjectDao dao = new SingleObjectDao(c, hql);
            //通过UI线程来修改文本框的值&设对话框消失
            dao.request(0, handler);
        }
    }

    /**
     * 获得个人身份名字方法
     */
    public void get_Individual() {
        // A customer without an Individual gets an empty name rather than a placeholder.
        if (Global.getLocalCustomer().getCustomer().getIndividual() == null) {
            textView_Customer_loginName.setText("");
        } else {
            textView_Customer_loginName.setText(
                    Global.getLocalCustomer().getCustomer().getIndividual().getName());
        }
    }

    @Override
    protected void onResume() {
        // Android calls onResume after onCreate on every start, and again on return from the
        // screens opened below, so the image, name, nickname and balance are reloaded from Global
        // each time.
        super.onResume();
        showImage();
        get_Individual();
        get_PartyRole_NickName();
        get_Account_Money();
    }

    /***
     * 获得昵称方法
     */
    public void get_PartyRole_NickName() {
        // The nickname is shown only when a party role id exists; otherwise it is blanked even if
        // a nickname is set.
        if (Global.getLocalCustomer().getCustomer().getPartyRoleId() == null) {
            textView_Customer_nickName.setText("");
        } else {
            textView_Customer_nickName.setText(Global.getLocalCustomer().getCustomer().getNickname());
        }
    }

    /**
     * 设置图片
     */
    public void showImage() {
        // For party role id 7 the path ends in "/head-7.jpg" under the customer's upload
        // directory; a null id yields "head-null.jpg".
        String pathForHead = MyCommAsyncHttpClient.HOST + "/MyAccountServer/upload/"
                + MyAccountServerFileDir.getCustomerDir(Global.getLocalCustomer().getCustomer())
                + "/head-"
                + Global.getLocalCustomer().getCustomer().getPartyRoleId() + ".jpg";
        new ImageLoadUtils().initViewImaload(enterprise_individual_head, pathForHead, R.drawable.cushead, false);

    }

    /***************************************** 按钮点击 ***************************************************/

    /***
     * 点击头像修改个人信息
     * @param view
     */
    public void Onclick_individual(View view) {
        Intent intent = new Intent(this, EditIndividualActivity.class);
        startActivity(intent);
    }

    /***
     * 上传文档
     * @param view
     */
    public void Onclick_Upload_document(View view) {
        Intent intent = new Intent(this, DownDocumentActivity.class);
        intent.putExtra("EnterDetails", Global.getLocalEnterprise());
        startActivity(intent);
    }

    /***
     * 个人账户
     * @param view
     */
    public void Onclick_Money(View view) {
        Intent intent = new Intent(this, MyMoneyListActivity.class);
        startActivity(intent);
    }

    /***
     * 设置手势密码
     * @param view
     */
    public void Onclick_gesturepasswordSetting(View view) {
        Intent intent = new Intent(this, GesturePasswordManagerActivity.class);
        startActivity(intent);
    }

    /**
     * 我的财务
     *
     * @param view
     */
    public void Onclick_Myaccount(View view) {
        UpdateAccountant();
    }

    /***
     * 我的财务中点击之前判断是否有会计方法
     */
    public void UpdateAccountant() {
        // Three outcomes: no local enterprise gives an info dialog; an enterprise without an
        // accountant triggers the task lookup in serachAsck; one with an accountant opens
        // MyAccountantActivity with the enterprise under "EnterDetails".
        if (Global.getLocalEnterprise() == null) {
            new AlertDialog.Builder(this).setTitle("没有企业")//设置对话框标题
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("确定", null).show();
        } else {
            if (Global.getLocalEnterprise().getAccountant() == null) {
                serachAsck(Global.getLocalEnterprise());
            } else {
                Intent intent = new Intent(this, MyAccountantActivity.class);
                intent.putExtra("EnterDetails", Global.getLocalEnterprise());
                startActivity(intent);
            }
        }
    }

    /**
     * Looks up the AccountingTask for the given enterprise and acts on the reply. Status 新的, or a
     * reply that is not an AccountingTask, offers a search for an accountant. 已提交 shows a waiting
     * toast, 已发布 opens WaitServiceActivity, and any other status shows an unknown-status toast.
     */
    public void serachAsck(Enterprise ae) {
        // A new Handler is made on each call so the reply can reach the enterprise ae passed in.
        final Handler forEnterHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only replies with what == 0 are acted on; any other code is ignored.
                if (msg.what == 0) {
                    if (msg.obj instanceof AccountingTask) {
                        AccountingTask task = (AccountingTask) msg.obj;
                        if (task.getStatus().equals(AccountingTaskStatus.新的)) {
                            builder.setTitle("企业没有会计")//设置对话框标题
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确定", new SearchAccounting()).show();
                        } else if (task.getStatus().equals(AccountingTaskStatus.已提交)) {
                            Toast.makeText(MyEActivity.this, "您的任务已提交,等待系统发布", Toast.LENGTH_SHORT).show();
                        } else if (task.getStatus().equals(AccountingTaskStatus.已发布)) {
                            Intent intent = new Intent(MyEActivity.this, WaitServiceActivity.class);
                            intent.putExtra("REPORTtIME", task);
                            intent.putExtra("ENT", ae);
                            // TASKSTATUS is sent as an empty string, unlike candidate, which sends
                            // no TASKSTATUS at all.
                            intent.putExtra("TASKSTATUS", "");
                            startActivity(intent);
                        } else {
                            Toast.makeText(MyEActivity.this, "发布状态未知", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any reply that is not an AccountingTask gets the same no-accountant
                        // dialog as a task in status 新的.
                        builder.setTitle("企业没有会计")//设置对话框标题
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new SearchAccounting()).show();
                    }
                }
            }

        };
        Class c = AccountingTask.class;
        // For party id 15 the condition is "forEnterprise =15", matching tasks created for that
        // enterprise.
        String hql = "forEnterprise =" + ae.getPartyId();
        SingleObjectDao dao = new SingleObjectDao(c, hql);
        dao.request(0, forEnterHandler);

    }

    /**
     * Positive button of the no-accountant dialog; it opens SearchAccountingActivity with the
     * current Global enterprise under "MyeSearch", not with the enterprise passed to serachAsck.
     */
    class SearchAccounting implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(MyEActivity.this, SearchAccountingActivity.class);
            intent.putExtra("MyeSearch", Global.getLocalEnterprise());
            startActivity(intent);
        }

    }



    /**
     * Dialog listener that carries a task and an enterprise, so a button press can open
     * WaitServiceActivity with them under "REPORTtIME" and "ENT".
     */
    class candidate implements DialogInterface.OnClickListener {
        AccountingTask tas;
        Enterprise ae;

        public candidate(AccountingTask tas, Enterprise ae) {
            this.tas = tas;
            this.ae = ae;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(MyEActivity.this, WaitServiceActivity.class);
            intent.putExtra("REPORTtIME", tas);
            intent.putExtra("ENT", ae);
            startActivity(intent);
        }

    }
    /***
     * 退出我的账户中心
     */
    public void Onclick_mye_back() {
        this.finish();
    }

    /*********************************************************************
     * UI线程
     ********************************************************************/
    Handler handler = new Handler() {
        // Receives DAO replies by what code: 0 for the Account balance, 1 for a Party name and 2
        // for a PartyRole nickname; a reply of the wrong type blanks or zeroes the field.
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                if (msg.obj instanceof Account) {
                    Account at = (Account) msg.obj;
                    //通过UI线程来修改文本框的值&设置对话框消失
                    if (pd != null) {
                        pd.dismiss();
                    }
                    // Caching the fresh Account on the global customer means later
                    // get_Account_Money calls query with this record's id.
                    Global.getLocalCustomer().getCustomer().setAccount((Account) msg.obj);
                    Money money = new Money(Long.valueOf(0), "分");
                    // The balance is money plus freened minus debt, starting from zero in 分; for
                    // money 1000, freened 200 and debt 300 the chain yields 900.
                    money.add(at.getMoney()).add(at.getFreened()).subtract(at.getDebt());
                    textView_Customer_account.setText(money.toString());
                } else {
                    if (pd != null) {
                        pd.dismiss();
                    }
                    // Any non-Account reply shows "0" and still closes the dialog.
                    textView_Customer_account.setText("0");
                }
            }
            if (msg.what == 1) {
                if (msg.obj instanceof Party) {
                    party = (Party) msg.obj;
                    textView_Customer_loginName.setText(party.getName());
                } else {
                    textView_Customer_loginName.setText("");
                }
            }
            if (msg.what == 2) {
                if (msg.obj instanceof PartyRole) {
                    PartyRole partyRole = (PartyRole) msg.obj;
                    textView_Customer_nickName.setText(partyRole.getNickname());
                } else {
                    textView_Customer_nickName.setText("");
                }
            }

        }
    };
}
