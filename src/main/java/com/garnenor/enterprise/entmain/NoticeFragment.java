/*
 * Queries announcements filtered by status and type, newest id first, and shows them in a list.
 * onActivityCreated finds the list view and calls selectAnnocument. That method gives a
 * MultiObjectDao the where clause, a descending order, and a Gson TypeToken so the reply arrives
 * as a List of Announcement. The Handler then binds a non-empty result through NoticeListAdapter.
 */
package com.garnenor.enterprise.entmain;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.businessinteraction.AnnStatus;
import com.sp.entity.commentities.businessinteraction.AnnType;
import com.sp.entity.commentities.businessinteraction.Announcement;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends Fragment {
    private ListView listview;
    private List<Announcement> list = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service, container, false);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listview = (ListView) getActivity().findViewById(R.id.listView_announcement);
        selectAnnocument();
    }


    public void selectAnnocument() {
        // Keeps rows whose annStatus equals the AnnStatus constant and whose type differs from the
        // AnnType constant; both are inserted as quoted text through their string form.
        String strWhere = "annStatus='"+AnnStatus.已发+ "'and type != '"+AnnType.财务公告 +"'";
        MultiObjectDao dao = new MultiObjectDao(Announcement.class, new TypeToken<List<Announcement>>() {
        }.getType(), strWhere).setOrder(" id desc");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj instanceof List) {
                    list = (List<Announcement>) msg.obj;
                    // msg.obj passed the instanceof check, so list is non-null here; an empty
                    // result leaves the view without an adapter.
                    if ((list.size() > 0) && (list != null)) {
                        listview.setAdapter(new NoticeListAdapter(getActivity(), list));
                    }
                }
            }
        };
        dao.request(0, handler);
    }
}
