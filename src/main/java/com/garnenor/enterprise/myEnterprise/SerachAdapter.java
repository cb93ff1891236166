/*
 * Adapts a list of Accountant records into selectable, searchable rows, each showing a head image,
 * name, gender, years of experience, type-1 skills and distance. The constructor strips entries
 * whose status is 未知, then fills the static isSelected map with false for every position. getView
 * binds each row, and both the checkbox and the whole row toggle that position's flag. getFilter
 * hands out a PersonFilter that matches by name or type-1 skill. Its publishResults swaps the
 * displayed list, rebuilds isSelected and refreshes, so every filter pass clears all checks.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.myE.myaccountant.MyAccountantDetailsActivity;
import com.garnenor.enterprise.util.ImageLoadUtils;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;
import com.sp.entity.commentities.party.partyrole.PartyRoleStatus;
import com.sp.entity.commentities.party.skill.Skill;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.Enterprise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerachAdapter extends BaseAdapter implements Filterable {
    private LayoutInflater mInflater;
    public Activity activity;
    /**
     * The rows currently displayed. The constructor, addItem and publishResults each replace this
     * reference rather than copying into it.
     */
    private List<Accountant> list = new ArrayList<Accountant>();
    Enterprise enterprise;
    /**
     * Maps row position to checked state. It is static, so all instances share one map, and each
     * new adapter, addItem call or filter result replaces it.
     */
    public static Map<Integer, Boolean> isSelected;
    private PersonFilter filter;
    /**
     * The list most recently published or restored through getFilter, exposed by getaccountList.
     */
    private List<Accountant> act_list;
    public SerachAdapter(Activity activity, Enterprise enterprise,
                         List<Accountant> list) {
        this.mInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.enterprise = enterprise;
        this.list = list;
        // act_list is set before the loop below, but it refers to the same list object, so it also
        // loses the removed entries.
        setaccountList(list);
        if (list != null) {
            // Removes entries in place from the caller's list. The i-- makes the next pass
            // re-examine the index the following element has shifted into, so two adjacent 未知
            // entries are both removed.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStatus().equals(PartyRoleStatus.未知)) {
                    list.remove(i);
                    i--;
                }
            }
        }
        // Must come after the removal so that positions 0..size-1 match the trimmed list.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    //初始化isSelected的数据
    private void initDate(){
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                getIsSelected().put(i, false);
            }
        }
    }

    public  static Map<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(Map<Integer, Boolean> isSelected) {
        SerachAdapter.isSelected = isSelected;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.activity_serach_adapter,
                    null);
            holder = new ViewHolder();

            holder.brief_report_content = (TextView) convertView
                    .findViewById(R.id.brief_report_content);
            holder.brief_report_age = (TextView) convertView
                    .findViewById(R.id.brief_report_age);
            holder.brief_report_sex = (TextView) convertView
                    .findViewById(R.id.brief_report_sex);
            holder.brief_report_distanct = (TextView) convertView
                    .findViewById(R.id.brief_report_distanct);
            holder.brief_report_jobtype = (TextView) convertView
                    .findViewById(R.id.jobtype);
            holder.Checkbox_accountant = (CheckBox) convertView
                    .findViewById(R.id.Checkbox_accountant);
            holder.details = (LinearLayout) convertView
                    .findViewById(R.id.accountanctdetails);
            holder.Click_all_serachAccount = (LinearLayout) convertView
                    .findViewById(R.id.Click_all_serachAccount);
            holder.showAccountanthead = (ImageView) convertView
                    .findViewById(R.id.showAccountanthead);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reapplies the stored state because a recycled row view still carries the checkbox state
        // of whatever position it last showed.
        holder.Checkbox_accountant.setChecked(getIsSelected().get(position));
        holder.Checkbox_accountant.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //重新设置Map集合，将点击位置的checkBox的状态取反
                if (isSelected.get(position)) {
                    isSelected.put(position, false);
                } else {
                    isSelected.put(position, true);
                }
                //必须要刷新，否则checkBox的状态不能真正改变
                notifyDataSetChanged();
            }
        });

        // Opens the details screen for this row's accountant. Both extras are read by
        // MyAccountantDetailsActivity.
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,
                        MyAccountantDetailsActivity.class);
                intent.putExtra("auditor_account", "AccountantDetail");
                intent.putExtra("accountant_individual",
                        list.get(position));
                activity.startActivity(intent);
            }
        });

        // A tap anywhere on the row toggles the same flag as the checkbox, so either way of
        // selecting stays consistent.
        holder.Click_all_serachAccount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isSelected.get(position)) {
                    isSelected.put(position, false);
                } else {
                    isSelected.put(position, true);
                }
                notifyDataSetChanged();
            }
        });
        // The image path is HOST + "/MyAccountServer/upload/" + the accountant's directory +
        // "/head-" + partyRoleId + ".JPEG". R.drawable.cushead is passed as the fallback image.
        String headImagePath = MyCommAsyncHttpClient.HOST + "/MyAccountServer" + "/" + "upload/" + MyAccountServerFileDir.getAccountantDir(list
                .get(position)) + "/" + "head-"+list.get(position).getPartyRoleId()+".JPEG";

        new ImageLoadUtils().initViewImaload(holder.showAccountanthead, headImagePath, R.drawable.cushead, true);

        if (list.get(position).getIndividual() != null) {
            holder.brief_report_content.setText(list.get(position)
                    .getIndividual().getName());// 显示名字
            holder.brief_report_sex.setText(list.get(position).getIndividual()
                    .getGender().value());
        } else {
            holder.brief_report_content.setText("暂无名字");// 显示名字
        }

        holder.brief_report_age.setText(list.get(position).getQualification()
                + "年");// 显示资历年数

        // Shows only skills whose catalog id is 1, each name followed by a space. For example, two
        // matching skills A and B give "A B ".
        List<Skill> skill = list.get(position).getSkills();
        String skillNames="";
        if(skill!=null){
            for(int j=0;j<skill.size();j++){
                if(skill.get(j).getSkillCatalog().getId()==1){
                    skillNames = skillNames+skill.get(j).getName()+" ";
                }
            }
            holder.brief_report_jobtype.setText(skillNames );
        }else{
            holder.brief_report_jobtype.setText("");
        }

        // Works on the string form of the distance: the text before the first '.' is treated as
        // metres. If there is no '.', the field is left blank.
        String distanct = ""+list.get(position).getDistance();
        int dis = distanct.indexOf(".");
        if(dis==-1){
            holder.brief_report_distanct.setText("");
        }else{
            String distanctString = distanct.substring(0, dis);
            double doubleDistanct = Double.parseDouble(distanctString);
            // Beyond 1000 the distance is shown in kilometres. For example, 1523.7 gives the text
            // "1523", then 1523.0/1000 = 1.523公里, while 850.2 gives 850米.
            if(doubleDistanct>1000){
                holder.brief_report_distanct.setText((doubleDistanct/1000)+"公里");// 显示距离
            }else{
                holder.brief_report_distanct.setText(distanctString+"米");// 显示距离
            }
        }

        return convertView;
    }

    /**
     * Caches the row's child views in the view's tag so that recycled rows skip findViewById.
     * select_accountant is never assigned here.
     */
    public final class ViewHolder {
        public LinearLayout Click_all_serachAccount;
        public Button select_accountant;
        public TextView brief_report_content;
        public TextView brief_report_age;
        public TextView brief_report_sex;
        public TextView brief_report_distanct;
        public TextView brief_report_jobtype;
        public CheckBox Checkbox_accountant;
        public LinearLayout details;
        public ImageView showAccountanthead;
    }

    public void setaccountList(List<Accountant> act) {
        this.act_list = act;
    }
    public List<Accountant> getaccountList() {
        return act_list;
    }
    /**
     * If the existing filter's source list is larger than the displayed list, a search has
     * narrowed the rows, so the old filter is kept. This lets the next search still run over the
     * full data, and act_list is pointed back at it. Otherwise a new filter is built over the
     * current list. For example, with 10 originals and 3 shown, the 10-item filter is reused.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new PersonFilter(list);
        } else {
            if (filter.original.size() > list.size()) {
                this.setaccountList(filter.original);

            } else {
                filter = new PersonFilter(list);
            }
        }
        return filter;
    }

    /**
     * Replaces the rows and resets all selections to false. It does not call notifyDataSetChanged
     * and does not touch act_list.
     */
    public void addItem(List<Accountant> accountants) {

        this.list = accountants;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    private  class PersonFilter extends Filter {


        /**
         * Never assigned or read in this class.
         */
        private SharedPreferences saveSkillName;
        // 进行筛选的原数据
        private List<Accountant> original;

        public PersonFilter(List<Accountant> list) {
            original = list;
        }

        /**
         * Runs on the Filter's worker thread. The count field encodes the case for publishResults:
         * 0 means an empty query returned everything, the number of matches means hits, and -1
         * means nothing matched.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // 创建过滤结果并实例化
            FilterResults results = new FilterResults();

            //判断传入的字符是否为空给出相应
            if (constraint == null || constraint.length() == 0) {
                results.values = original;
                results.count = 0;
            } else
            {
                List<Accountant> mList = new ArrayList<Accountant>();
                for (Accountant p : original) {

                    // Matches when the name contains the trimmed query. Only accountants that fail
                    // this check have their skills searched.
                    if (p.getIndividual() != null && p.getIndividual().getName().indexOf(constraint.toString().trim()) != -1) {
                        mList.add(p);
                    } else {


                        List<Skill> sk = p.getSkills();//获取技能
                        if (sk == null) {
                            continue;
                        }
                        List<Skill> sk1 = selectSkill(sk, 1);

                        for (Skill si : sk1) {


                            if (si.getName().indexOf(constraint.toString().trim()) != -1) {
                                // Several type-1 skills can match one accountant, and this check
                                // keeps that accountant from being added twice.
                                if (!mList.contains(p)) {
                                    mList.add(p);
                                }
                            }
                        }
                    }

                }
                if (mList.size() > 0) {
                    results.values = mList;
                    results.count = mList.size();
                    return results;
                } else {
                    results.values = new ArrayList<Accountant>();
                    results.count = -1;
                    return results;
                }

            }
            return results;
        }


        //选择对应的技能
        public List<Skill> selectSkill(List<Skill> list_skill, long id) {
            List<Skill> skill = new ArrayList<Skill>();
            for (Skill sk : list_skill) {
                if (id == sk.getSkillCatalog().getId()) {
                    skill.add(sk);
                }
            }
            return skill;
        }

        /**
         * Runs on the UI thread after performFiltering. Hits replace the rows directly. An empty
         * result with count 0 means the source list itself was empty. Any other empty result, a
         * count of -1, shows a fresh empty list.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Accountant> at = (List<Accountant>) results.values;
            if (at.size() > 0) {
                list = at;
                SerachAdapter.this.setaccountList(at);
            } else {
                if (results.count == 0) {
                    list = at;
                    SerachAdapter.this.setaccountList(list);
                } else {
                    list = new ArrayList<Accountant>();
                    SerachAdapter.this.setaccountList(list);
                }

            }
            // Rebuilds isSelected for the new positions before the refresh. As a result, checks
            // made before a search are lost.
            initDate();
            notifyDataSetChanged();

        }
    }

}
