/*
 * Collects the registration form for a new enterprise (name, industry, legal person and contact
 * address) and submits it through EnterpriseManager. On success it caches the returned enterprise
 * locally, makes it the current one if none is set, and opens AddEnterprisefinshActivity. The
 * contact address and the province, city, district and coordinates come back from the map screen
 * in onActivityResult, and registerEnterprise reads them later from fields. The shared handler
 * runs a chain of lookups keyed by message code: saving the place (0), checking the phone (3),
 * checking the name (2) and a save reply (1). The activity also registers a CloseReceiver for the
 * "ExitActivity" broadcast, which the finish screen sends.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.baidumap.BaiduMapForEnterpriseActivity;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalEnterprise;
import com.garnenor.enterprise.util.LocalEnterpriseDao;
import com.garnenor.enterprise.util.date.WheelMain;
import com.garnenor.mobile.utility.EnterpriseManager;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.common.Industry;
import com.sp.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.entity.commentities.resource.Place;
import com.sp.myaccount.entity.domain.Enterprise;

import java.util.HashMap;

/*
 * 填写注册信息
 */
public class AddEnterpriseNextActivity extends BaseActivity implements View.OnClickListener {

    private EditText addenter_legalperson;
    private TextView addenter_contactaddr;
    public  RelativeLayout back;
    private CloseReceiver closeReceiver;
    private TextView addenter_mainbusiness;
    public  EditText addenterprise_name;
    public  TextView addenterprise_maintype;
    public  EditText addenterprise_registermoney;
    public  EditText addenterprise_registernumber;
    public  RelativeLayout   spinner_mainbusiness;
    public  RelativeLayout   spinner_registermoney;
    /**
     * Filled from the "addEnterprise_List" string-array extra in onCreate.
     */
    String[] addenterprise_list;
    /**
     * Set from the code-0 save reply; registerEnterprise builds its own Place from the address
     * text and does not use this one.
     */
    private Place servicePlace;
    /**
     * Holds the object built by registerEnterprise, and is replaced by the server's copy in the
     * code-1 reply; alertEnterprise forwards whatever it holds at that moment.
     */
    private Enterprise accountEnterprise;
    private Button button_sure;
    /**
     * Created only when onCreate sets up the form; the save request and the lookup replies share
     * it and dismiss it.
     */
    private ProgressDialog pd;
    private MyspinnerAdapter adapter;
    /**
     * Picker entries; registerEnterprise turns the chosen text back into an enum with
     * Industry.fromValue, so each entry must be a value that method accepts.
     */
    private String[] industry;
    /**
     * The location fields are written only by onActivityResult; if no map pick happens they stay
     * null and are sent as null.
     */
    private Double longitude;
    private Double latitude;
    private String provice;
    private String city;
    private String district;
    private SharedPreferences shareForEnterprise;
    public EditText editView_add_enterprise_tel;
    /**
     * Starts false; after the place is saved it decides between the phone check and the name
     * check, and SaveTel runs its query only when it is true.
     */
    private Boolean CheckTel=false;
    WheelMain wheelMain;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_enterprise_next);
        // The receiver is registered before any early return can happen, so the unregister in
        // onDestroy always has a matching registration.
        closeReceiver = new CloseReceiver();
        IntentFilter intentFilter = new IntentFilter("ExitActivity");
        registerReceiver(closeReceiver, intentFilter);
        addenterprise_list = getIntent().getStringArrayExtra("addEnterprise_List");
        back =(RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        // The form views, progress dialog and industry adapter are set up only when
        // getFlagForIntent() is true; otherwise the field views stay null, which the back handler
        // checks.
        if(getFlagForIntent()){
            initView();
            pd = new ProgressDialog(this);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setTitle("信息");
            pd.setMessage("正在保存中");
//        	下边的true是点击空白是否不允许对话框消失，false是不允许
            pd.setCancelable(false);
            industry = reMoveUnKnown(Industry.toArray());
            adapter = new MyspinnerAdapter(this, industry);
        }
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; without it the receiver would outlive
        // the activity.
        unregisterReceiver(closeReceiver);
    }

    public void initView () {
        shareForEnterprise = getSharedPreferences("shareEnterpirse", MODE_PRIVATE);
        addenterprise_name =(EditText) findViewById(R.id.editText_add_enterprise_name);
        addenter_mainbusiness =(TextView) findViewById(R.id.textView_add_enterprise_mainbusiness);
        addenter_legalperson =(EditText) findViewById(R.id.editView_add_enterprise_legalperson);
        addenter_contactaddr =(TextView) findViewById(R.id.editView_add_enterprise_contactaddr);
        spinner_mainbusiness =(RelativeLayout) findViewById(R.id.spinner_mainbusiness);
        button_sure =(Button) findViewById(R.id.button_sure);
        addenter_mainbusiness.setOnClickListener(this);
        spinner_mainbusiness.setOnClickListener(this);
        button_sure.setOnClickListener(this);
        // Only the legal-person field is filtered while typing.
        addenter_legalperson.addTextChangedListener(new TextWatchIsExit(addenter_legalperson));
    }

    @Override
    public void onClick (View v) {
        // The picker row and its text view both open the same industry picker.
        switch (v.getId()) {
            case R.id.back:
                Onclick_back_addenterone();
                break;
            case R.id.button_sure :
                Onclick_addenterprise_finsh();
                break;
            case R.id.spinner_mainbusiness :
                click_mainbusiness();
                break;
            case R.id.textView_add_enterprise_mainbusiness :
                click_mainbusiness();
                break;
            default:
                break;
        }
    }

    public void click_mainbusiness(){
        showWindow(spinner_mainbusiness,addenter_mainbusiness,adapter,industry);
    }

    /**
     * First step of the lookup chain; the save reply comes back to the shared handler as code 0.
     */
    private void saveServicePlace () {
        // An empty address stops the chain and makes the submit button usable again.
        if(addenter_contactaddr.getText().toString().equals("")){
            button_sure.setClickable(true);
            button_sure.setBackgroundResource(R.drawable.rect_gray_5);
            Toast.makeText(this, "联系地址不能为空", Toast.LENGTH_SHORT).show();
        }else {
            servicePlace = new Place();
            servicePlace.setAddress(addenter_contactaddr.getText().toString());
            SaveDao dao = new SaveDao(servicePlace);
            dao.save(0, handler);
        }

    }

    public void SaveTel(){
        String tel=editView_add_enterprise_tel.getText().toString();
        // Only an empty string or exactly one space counts as blank, so "  " (two spaces) goes on
        // to the check.
        if(tel.equals("")||" ".equals(tel)){
            button_sure.setClickable(true);
            Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show();
        }else{
            if(CheckTel){
                pd.setMessage("正在验证联系电话唯一性");
                pd.show();
                Class<Enterprise> c=Enterprise.class;
                // 转义单引号，防止查询语句被篡改
                String hql =" contactTele = " + "'"+tel.replace("'", "''")+"'";
                SingleObjectDao dao = new SingleObjectDao(c, hql);
                // The phone query (reply code 3) and the name query (reply code 2) are sent back
                // to back, so their replies can arrive in either order.
                dao.request(3, handler);
                selectEnterprise();
            }
            else{
                button_sure.setClickable(true);
                Toast.makeText(this, "手机号码不合法", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Name uniqueness check; the handler gets code 2 with an Enterprise only if one exists. The
     * text is not trimmed here while registerEnterprise trims it, so "Acme " is looked up as "Acme
     * " but saved as "Acme".
     */
    public void selectEnterprise(){
        Class<Enterprise> c=Enterprise.class;
        // 转义单引号，防止查询语句被篡改
        String hql = "name ="+"'"+addenterprise_name.getText().toString().replace("'", "''")+"'";
        SingleObjectDao dao = new SingleObjectDao(c, hql);
        dao.request(2, handler);
    }

    /**
     * Looks up the PartyRoleType with id 1; the reply comes with code 4, which the shared handler
     * has no branch for.
     */
    public void selectPartyRole(){
        Class<PartyRoleType> c=PartyRoleType.class;
        String hql = " id = 1";
        SingleObjectDao dao = new SingleObjectDao(c, hql);
        dao.request(4, handler);
    }

    /**
     * Builds the Enterprise from the form and the location fields, stores it in accountEnterprise
     * and returns it; building it sends nothing to the server.
     */
    public Enterprise registerEnterprise(){
        //注册处理保存数据
        String enteprisename = addenterprise_name.getText().toString();
        String mainbusiness = addenter_mainbusiness.getText().toString();
        String legalperson = addenter_legalperson.getText().toString();
        String contactAdd = addenter_contactaddr.getText().toString();
        accountEnterprise = new Enterprise();
        accountEnterprise.setName(enteprisename.trim());
        // Maps the displayed industry text back to the enum through Industry.fromValue.
        accountEnterprise.setIndustry(Industry.fromValue(mainbusiness));
        accountEnterprise.setLegalPerson(legalperson);
        // Subscribed capital is set to a new empty Money; this screen collects no amount.
        accountEnterprise.setSubscribedCapital(new Money());
        accountEnterprise.setProvince(provice);
        accountEnterprise.setCity(city);
        accountEnterprise.setDistrict(district);
        accountEnterprise.setLongitude(longitude);
        accountEnterprise.setLatitude(latitude);
        // Links the enterprise to the logged-in customer, so Global.getLocalCustomer() must
        // already be set.
        accountEnterprise.setCustomer(Global.getLocalCustomer().getCustomer());
        Place servicePlace = new Place();
        servicePlace.setAddress(contactAdd);
        accountEnterprise.setServicePlace(servicePlace);
        return accountEnterprise;
    }

    /**
     * Main submit path, started by the confirm button.
     */
    public void Onclick_addenterprise_finsh(){
        // All four fields are required after trimming; for example, a legal person of "   " fails
        // and nothing is sent.
        if(TextUtils.isEmpty(addenterprise_name.getText().toString().trim()) ||
                TextUtils.isEmpty(addenter_mainbusiness.getText().toString().trim()) ||
                TextUtils.isEmpty(addenter_legalperson.getText().toString().trim()) ||
                TextUtils.isEmpty(addenter_contactaddr.getText().toString().trim())){
            Toast.makeText(this, "填写不完整", Toast.LENGTH_SHORT).show();
            button_sure.setClickable(true);
            button_sure.setBackgroundResource(R.drawable.rect_gray_5);
        }else{
            // Reply handler for this one request only; it is passed to createEnterprise together
            // with code 1.
            Handler handlerForEnterprise = new Handler(){
                @Override
                public void handleMessage (Message msg) {
                    // The dialog is dismissed first, whatever the reply is.
                    if(pd!=null){
                        pd.dismiss();
                    }
                    if(msg.obj instanceof Enterprise){
                        Enterprise ae = (Enterprise)msg.obj;
                        LocalEnterprise le = new LocalEnterprise();
                        le.setEnterprise(ae);
                        // The returned enterprise is cached locally, and it becomes the current
                        // enterprise only when none is selected yet.
                        le.saveOrUpdate();
                        if(Global.getLocalEnterprise()==null){
                            LocalEnterpriseDao dao = new LocalEnterpriseDao();
                            dao.setCurrentEnterprise(ae.getPartyId());
                        }

                        // Clears the "isselect" flag; commit writes it before the next screen
                        // opens.
                        SharedPreferences.Editor editor = shareForEnterprise.edit();
                        editor.putBoolean("isselect", false);
                        editor.commit();
                        Toast.makeText(AddEnterpriseNextActivity.this, "保存成功...", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(AddEnterpriseNextActivity.this,AddEnterprisefinshActivity.class);
                        intent.putExtra("Accounterprise", ae);
                        startActivity(intent);
                    }
                    else{
                        button_sure.setClickable(true);
                        button_sure.setBackgroundResource(R.drawable.rect_gray_5);
                        // Any reply that is not an Enterprise is treated as a ServerFailureReture
                        // carrying the text to show.
                        ServerFailureReture failure = (ServerFailureReture)msg.obj;
                        Toast.makeText(AddEnterpriseNextActivity.this, failure.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // The button is disabled before sending so repeated taps cannot submit twice; every
            // failure path turns it back on.
            button_sure.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
            button_sure.setClickable(false);
            pd.show();
            EnterpriseManager enterpriseManager = new EnterpriseManager();
            // registerEnterprise is evaluated first, so accountEnterprise holds the submitted
            // object while the request runs.
            enterpriseManager.createEnterprise(registerEnterprise(), 1, handlerForEnterprise);
        }

    }

    /**
     * Shared reply handler for SaveDao and SingleObjectDao requests, dispatched on msg.what. For
     * the lookup codes, an Enterprise in msg.obj means a match was found.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                if(msg.obj instanceof Place){
                    servicePlace =(Place)msg.obj;
                    // The place is saved; go on to the phone check, or straight to the name check
                    // if the name is not blank.
                    if(CheckTel){
                        SaveTel();
                    }else{
                        if(TextUtils.isEmpty(addenterprise_name.getText().toString().trim())){
                            button_sure.setClickable(true);
                            button_sure.setBackgroundResource(R.drawable.rect_gray_5);
                            Toast.makeText(AddEnterpriseNextActivity.this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                        }else{
                            selectEnterprise();
                        }
                    }

                }else{
                    button_sure.setClickable(true);
                    button_sure.setBackgroundResource(R.drawable.rect_gray_5);
                    Toast.makeText(AddEnterpriseNextActivity.this, "网络信号不稳定，请稍候重试...", Toast.LENGTH_SHORT).show();
                }
            }else if(msg.what==1){
                if(msg.obj instanceof Enterprise){
                    Enterprise ae = (Enterprise)msg.obj;
                    LocalEnterprise le = new LocalEnterprise();
                    le.setEnterprise(ae);
                    le.saveOrUpdate();
                    if(Global.getLocalEnterprise()==null){
                        LocalEnterpriseDao dao = new LocalEnterpriseDao();
                        dao.setCurrentEnterprise(ae.getPartyId());
                    }
                    if(pd!=null){
                        pd.dismiss();
                    }

                    SharedPreferences.Editor editor = shareForEnterprise.edit();
                    editor.putBoolean("isselect", false);
                    editor.commit();
                    Toast.makeText(AddEnterpriseNextActivity.this, "保存成功...", Toast.LENGTH_SHORT).show();
                    accountEnterprise = (Enterprise)msg.obj;
                    Intent intent = new Intent(AddEnterpriseNextActivity.this,AddEnterprisefinshActivity.class);
                    intent.putExtra("Accounterprise", accountEnterprise);
                    startActivity(intent);
                }else{
                    button_sure.setClickable(true);
                    button_sure.setBackgroundResource(R.drawable.rect_gray_5);
                    pd.dismiss();
                    Toast.makeText(AddEnterpriseNextActivity.this, "保存失败...", Toast.LENGTH_SHORT).show();
                }
            }else if(msg.what==3){
                if(msg.obj instanceof Enterprise){
                    button_sure.setClickable(true);
                    pd.dismiss();
                    Toast.makeText(AddEnterpriseNextActivity.this, "已有此联系电话,请选择其他号码", Toast.LENGTH_SHORT).show();
                }else{
                    pd.dismiss();
                    selectEnterprise();
                }
            }else if(msg.what==2){
                if(msg.obj instanceof Enterprise){
                    button_sure.setClickable(true);
                    button_sure.setBackgroundResource(R.drawable.rect_gray_5);
                    pd.dismiss();
                    Toast.makeText(AddEnterpriseNextActivity.this, "已有同名企业...", Toast.LENGTH_SHORT).show();
                }else{
                    // With no match, this builds the registration object; nothing is sent from
                    // this branch.
                    registerEnterprise();
                }
            }
        }
    };

    /**
     * Dialog button listener that opens the finish screen with the current accountEnterprise.
     */
    class alertEnterprise implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(AddEnterpriseNextActivity.this,AddEnterprisefinshActivity.class);
            intent.putExtra("Accounterprise", accountEnterprise);
            startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled, and within it only request code 1; the code-2 result from
        // Onclick_reg_gps falls to default and is ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        @SuppressWarnings("unchecked")
                        HashMap<String,Object>location =
                                (HashMap<String, Object>) data.getExtras().get("maps");
                        addenter_contactaddr.setText((CharSequence) location.get("address"));
                        provice = (String) location.get("province");
                        city = (String) location.get("city");
                        district = (String) location.get("district");
                        longitude = (Double) location.get("longitude");
                        latitude = (Double) location.get("latitude");
                        break;

                    default:
                        break;
                }
                break;
        }

    }

    /**
     * Opens the map with place=1 under request code 1, the only result that onActivityResult
     * reads.
     */
    public void Onclick_gps(View view){
        Intent mapIntent = new Intent(AddEnterpriseNextActivity.this,BaiduMapForEnterpriseActivity.class);
        mapIntent.putExtra("place", 1);
        this.startActivityForResult(mapIntent, 1);
    }

    /**
     * Opens the map with place=2 under request code 2.
     */
    public void Onclick_reg_gps(View view){
        Intent mapIntent = new Intent(AddEnterpriseNextActivity.this,BaiduMapForEnterpriseActivity.class);
        mapIntent.putExtra("place", 2);
        this.startActivityForResult(mapIntent, 2);
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Onclick_back_addenterone();
        }
        // Returns false for every key without calling super.onKeyDown; for back, the confirm flow
        // in Onclick_back_addenterone decides whether the activity finishes.
        return false;
    }

    public void Onclick_back_addenterone(){
        // Leaves at once only when the form was never set up or every field is blank after
        // trimming. Any entered data brings up a confirm dialog first.
        if(addenterprise_name == null || (TextUtils.isEmpty(addenterprise_name.getText().toString().trim()) &&
                TextUtils.isEmpty(addenter_mainbusiness.getText().toString().trim()) &&
                TextUtils.isEmpty(addenter_legalperson.getText().toString().trim()) &&
                TextUtils.isEmpty(addenter_contactaddr.getText().toString().trim()))){
            finish();
        }else{
            new AlertDialog.Builder(this).setMessage("您的资料还没有保存，确定退出吗?").setCancelable(false).setNegativeButton("取消",
                    new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick (
                                DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定",
                    new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick (DialogInterface dialog,
                                             int which) {
                            AddEnterpriseNextActivity.this.finish();
                        }
                    }).show();
        }
    }


    /**
     * Strips characters through stringFilter as the user types, keeping the cursor at the end.
     */
    class TextWatchIsExit implements TextWatcher{
        private EditText editText;
        public TextWatchIsExit(EditText editText){
            this.editText = editText;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String editable = editText.getText().toString();
            String str = stringFilter(editable.toString());
            if(!editable.equals(str)){
                // setText runs this watcher again; the equality check stops the repeat once the
                // filter returns its input unchanged.
                editText.setText(str);
//				设置新的光标所在位置
                editText.setSelection(str.length());
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
