/*
 * Lists ManseUser profiles in a RecyclerView and highlights the one whose id matches the current
 * user id from PrefStore with its own background, colours, zodiac image and button icons. The row,
 * modify, delete and select views all send taps through one helper to the same
 * OnRecyclerItemClickListener, which tells them apart by the view it receives. The adapter also
 * reorders and removes users in the list and refreshes the whole list after each change.
 */
package com.brilalin.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.listeners.OnRecyclerItemClickListener;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;
import com.brilalin.zodiac.ZodiacImages;

import java.util.ArrayList;
import java.util.Collections;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserHolder> {

    private Context context;
    private ArrayList<ManseUser> users;
    /**
     * Null until the first onCreateViewHolder call assigns it. RecyclerView creates a holder
     * before binding it, so binds see it set.
     */
    private PrefStore sessionManager;

    private OnRecyclerItemClickListener itemClickListener;

    public UserListAdapter(Context context, ArrayList<ManseUser> users, OnRecyclerItemClickListener listener) {
        this.context = context;
        this.users = users;
        this.itemClickListener = listener;
    }

    /**
     * Shared by all four click targets; a null listener turns their taps into no-ops.
     */
    private void onItemClick(View v, int pos) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, pos);
        }
    }

    public ManseUser getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing here.
        if (users == null) return 0;
        int size = users.size();

        return size;
    }

    @Override
    public long getItemId(int position) {
        return users.get(position).getId();
    }

    @Override
    public void onBindViewHolder(UserHolder holder, int position) {
        ManseUser manseUser = users.get(position);
        String f_year_e = manseUser.getF_year_e();
        LinearLayout back = holder.container;
        // Read on every bind, so a change of current user shows once the rows are bound again, for
        // example after onCurrentUserChanged.
        int userId = sessionManager.getCurrentUserId();

        if (manseUser.getId() == userId) {
            int main = ZodiacImages.getMyZodiacImage(f_year_e, true);

            holder.zodiacImage.setImageResource(main);
            holder.nameView.setText( manseUser.getF_name() + " (사용자)");
            back.setBackgroundResource(R.drawable.bg_current_user);
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.orangeBackground));
            holder.birthView.setTextColor(ContextCompat.getColor(context, R.color.orangeBackground));
            holder.modifyButton.setImageResource(R.drawable.ic_user_modify_selected);
            holder.deleteButton.setImageResource(R.drawable.ic_user_delete_selected);
        } else {
            int main = ZodiacImages.getMyZodiacImage(f_year_e, false);

            holder.zodiacImage.setImageResource(main);
            holder.nameView.setText(manseUser.getF_name());
            back.setBackgroundResource(R.drawable.bg_newyear_btn);
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.fortuneListTextColor ));
            holder.birthView.setTextColor(ContextCompat.getColor(context, R.color.fortuneListTextColor));
            holder.modifyButton.setImageResource(R.drawable.ic_user_modify_normal);
            holder.deleteButton.setImageResource(R.drawable.ic_user_delete_normal);
        }

        // The birth date is set after the branch because it is the same for both styles; only its
        // colour differs.
        holder.birthView.setText(manseUser.getF_birthdate());


    }

    @Override
    public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        sessionManager = PrefStore.getInstance(parent.getContext());
        final UserHolder holder = new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click target reports its own view, so the listener can tell a row tap from
                // a modify, delete or select tap at the same position.
                onItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.modifyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v, holder.getAdapterPosition());
            }
        });

        return holder;
    }

    public void onCurrentUserChanged(int index) {
        // Moves the chosen user to position 0 by swapping it with the user there. For example,
        // users A,B,C with index 2 become C,B,A. The stored current user id is not changed here.
        Collections.swap(users, 0, index);
        notifyDataSetChanged();
    }

    public ManseUser removeUser(int index) {
        int length = users.size();
        users.remove(index);
        // The size is taken before removal, so a list that had one user yields null. Otherwise the
        // user now at position 0 is returned; for example, removing index 0 from A,B,C returns B.
        ManseUser currentUser = (length == 1) ? null : users.get(0);

        notifyDataSetChanged();

        return currentUser;
    }

    /**
     * Looks up every child view once per inflated row, so binds only set content.
     */
    static class UserHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        ImageView zodiacImage;
        TextView nameView;
        TextView birthView;
        ImageView modifyButton;
        ImageView deleteButton;
        LinearLayout selectView;

        public UserHolder(View view) {
            super(view);

            container = view.findViewById(R.id.item_user_container);
            zodiacImage = view.findViewById(R.id.item_user_iv);
            nameView = view.findViewById(R.id.item_user_name_tv);
            birthView = view.findViewById(R.id.item_user_birth_tv);
            modifyButton = view.findViewById(R.id.item_user_modify_tv);
            deleteButton = view.findViewById(R.id.item_user_delete_tv);
            selectView = view.findViewById(R.id.item_user_select);
        }

    }

}
