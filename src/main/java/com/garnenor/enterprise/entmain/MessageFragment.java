/*
 * Loads the notifications attached to the logged-in customer's party role and lists them newest
 * first. onActivityCreated finds the list view and calls selectNotification. That method builds a
 * where clause from the customer's party role id and asks SingleObjectDao for the PartyRole
 * together with its notification relation. The reply arrives asynchronously in a Handler, which
 * sorts the notifications by id descending and binds them through MessageListAdapter.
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

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.businessinteraction.Notification;
import com.sp.entity.commentities.party.PartyRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageFragment extends Fragment {
    private ListView listview;
    private List<Notification> list = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad, container, false);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The id is looked up through the activity, whose view tree includes this fragment's
        // inflated layout by the time this callback runs.
        listview = (ListView) getActivity().findViewById(R.id.listView_notification);
        selectNotification();
    }

    public void selectNotification(){
        String strWhere = " partyRoleId = "+ Global.getLocalCustomer().getCustomer().getPartyRoleId();
        SingleObjectDao dao = new SingleObjectDao(PartyRole.class,strWhere).setForces(new String[]{"PartyRole.hasNotis"});
        // The handler is created on the calling thread, so handleMessage runs on that thread's
        // looper. When called from onActivityCreated that is the UI thread, so the handler can set
        // the adapter directly.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(msg.obj instanceof PartyRole) {
                    PartyRole p = (PartyRole)msg.obj;
                    list = p.getHasNotis();
                    // When the relation is null or empty, the list view gets no adapter.
                    if ((list != null) && (list.size() > 0))
                    {
                        // The list is sorted in place by id, largest first: ids 3, 7, 5 become 7,
                        // 5, 3.
                        Collections.sort(list, new Comparator<Notification>() {
                            public int compare(Notification o1, Notification o2) {
                                return o2.getId().compareTo(o1.getId());
                            }
                        });
                        listview.setAdapter(new MessageListAdapter(getActivity(), list));

                    }
                }
            }
        };
        dao.request(0,handler);
    }


}
