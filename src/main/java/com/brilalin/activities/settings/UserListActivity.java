/*
 * Shows the saved users and lets the person pick, edit, add or delete one. onCreate reads the
 * "isFromGungHap" extra and gets the PrefStore and FortuneRepository singletons, then onResume
 * rebuilds the adapter from the repository each time. In normal mode, tapping a row makes that
 * user the current user in prefs and resets the tarot card state. In GungHap mode, tapping stores
 * the partner id and returns RESULT_OK. Deleting goes through a confirm dialog that removes the
 * user from the repository and the adapter and then adjusts the current user in prefs.
 */
package com.brilalin.activities.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.listeners.OnRecyclerItemClickListener;
import com.brilalin.lists.UserListAdapter;
import com.brilalin.database.FortuneRepository;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;
import com.brilalin.views.dialog.ConfirmDialogFragment;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;
import com.google.android.material.snackbar.Snackbar;

public class UserListActivity extends AppCompatActivity {

    private UserListAdapter adapter;
    private PrefStore userPrefs;
    private FortuneRepository userRepository;
    /**
     * Set from the "isFromGungHap" extra in onCreate; refreshList uses it to choose both which
     * users are listed and which listener handles taps.
     */
    private boolean fromGungHap = false;

    // 유저 선택
    private OnRecyclerItemClickListener userSelectListener = new OnRecyclerItemClickListener() {
        // Needed because OnRecyclerItemClickListener extends Parcelable; writeToParcel below
        // writes nothing, so no listener state goes into a parcel.
        @Override
        public int describeContents() {
            return 0;
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onItemClick(View view, int position) {
            // One listener serves the whole row and its modify and delete views; the clicked
            // view's id picks the action, and any other id counts as selecting the row.
            int clickedViewId = view.getId();
            ManseUser userData = adapter.getItem(position);
            switch (clickedViewId) {
                case R.id.item_user_modify_tv:
                    // Sends "mode" true and the row's user to SignUpActivity; on return, onResume
                    // rebuilds the list so any change shows.
                    startActivity(new Intent(getApplicationContext(), SignUpActivity.class).putExtra("mode", true).putExtra("user", userData));
                    break;

                case R.id.item_user_delete_tv:
                    // The "normal" basis lets confirmDelete move or clear the current user in
                    // prefs after the delete.
                    confirmDelete(userData, position, (int) adapter.getItemId(position), "normal");
                    break;

                default:
                        // The adapter's item id becomes the current user id, and the other user id
                        // is set to -1 so no partner chosen earlier stays selected.
                        userPrefs.setCurrentUserId((int) adapter.getItemId(position));
                        userPrefs.setUserData(userData);
                        userPrefs.setOtherUserId(-1);
                        // 타로 카드 상태 초기화
                        userPrefs.setTaroCardViewedDay(-1);
                        userPrefs.setDailyTaroCardNumber(null);
                        // Lets the adapter mark the newly chosen row before the activity closes.
                        adapter.onCurrentUserChanged(position);
                        Toast.makeText(UserListActivity.this,
                                userRepository.selectUsers().get(0).getF_name()+"님 "+userRepository.selectUsers().get(0).getF_birthdate()+" 선택 되었습니다.", Toast.LENGTH_LONG).show();
                        finish();
                    break;
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    };




    // 상대방 유저 선택
    private OnRecyclerItemClickListener otherUserSelectListener = new OnRecyclerItemClickListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onItemClick(View v, int position) {
            int clickedViewId = v.getId();
            ManseUser userData = adapter.getItem(position);

            switch (clickedViewId) {
                case R.id.item_user_modify_tv:
                    startActivity(new Intent(getApplicationContext(), SignUpActivity.class).putExtra("mode", true).putExtra("user", userData));
                    break;

                case R.id.item_user_delete_tv:
                    // The "gunghap" basis keeps confirmDelete from changing the current user when
                    // an entry in the partner list is removed.
                    confirmDelete(userData, position, (int)adapter.getItemId(position), "gunghap");
                    break;

                default:
                    // 상대방 유저 id 저장하고
                    userPrefs.setOtherUserId(userData.getId());
                    // RESULT_OK carries no intent data; the chosen partner id reaches the rest of
                    // the app only through userPrefs.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    };





    /**
     * Wires the close and add-user buttons and attaches whatever adapter is current. refreshList
     * calls it after each rebuild, so the RecyclerView always gets the new adapter.
     */
    private void setupViews(){
        findViewById(R.id.header_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.user_list_add_user_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SignUpActivity with no extras, unlike the modify action, which passes
                // "mode" and "user".
                startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
            }
        });

        RecyclerView userListRv = findViewById(R.id.user_list_rv);
        userListRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        userListRv.setAdapter(adapter);
    }



    private void refreshList(){
        // In GungHap mode the list comes from selectOtherUsers with the current user id, and taps
        // go to otherUserSelectListener. Otherwise every user from selectUsers is listed with
        // userSelectListener.
        adapter = fromGungHap ?
                new UserListAdapter(getApplicationContext(), userRepository.selectOtherUsers(userPrefs.getCurrentUserId()), otherUserSelectListener) :
                new UserListAdapter(getApplicationContext(), userRepository.selectUsers(), userSelectListener);
        setupViews();
    }

    /**
     * Shows a confirm dialog and, on CONFIRM, deletes by userId in the repository and by
     * itemPosition in the adapter. Prefs are then updated according to basis and to whether the
     * adapter returned a remaining user.
     */
    private void confirmDelete(ManseUser userData, int itemPosition, int userId, String basis){

        ConfirmDialogFragment
                .newInstance(userData.getF_name() + "님을\n삭제하시겠습니까?", new DialogButtonClickListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onDialogButtonClicked(DialogButton which) {
                        // Only CONFIRM and CANCEL are handled; any other button value does
                        // nothing.
                        if(which == DialogButton.CONFIRM) {

                            // The database row is deleted first, then the adapter row. A null from
                            // removeUser is handled as having no user to fall back on.
                            userRepository.deleteUser(userId);
                            ManseUser nextUser = adapter.removeUser(itemPosition);


                            if(nextUser == null){
                                // With basis "normal" and no user left, the current user is
                                // cleared to -1 and null data.
                                if(basis.equals("normal")){
                                    userPrefs.setCurrentUserId(-1);
                                    userPrefs.setUserData(null);
                                }else{
                                    userPrefs.setCurrentUserId(userPrefs.getCurrentUserId());
                                }

                            }else{
                                // currentUser 와 유저삭제 userId 일치 여부
                                int loggedInUserId = userPrefs.getCurrentUserId();

                                // Example: the logged-in id is 5, user 7 is deleted, and
                                // removeUser returns a user with id 3. The ids differ, so in
                                // normal mode id 3 and its data become current. Deleting user 5
                                // itself skips this branch.
                                if(userData.getId() != loggedInUserId){
                                    if(basis.equals("normal")) {
                                        userPrefs.setCurrentUserId(nextUser.getId());
                                        userPrefs.setUserData(nextUser);
                                    }
                                    // other 선택 상황일때는 클릭때 상대방 아이디 저장
                                }
                            }
                            // The Snackbar is anchored to the add-user view and lasts 1000 ms.
                            Snackbar.make(findViewById(R.id.user_list_add_user_tv), "사용자가 삭제되었습니다.", 1000).show();

                        }else if(which == DialogButton.CANCEL){
                            Toast.makeText(UserListActivity.this,"취소되었습니다.",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                }).show(getSupportFragmentManager(), "deleteConfirmDialog");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        // Both singletons must be ready before onResume calls refreshList, which reads from them.
        userPrefs = PrefStore.getInstance(getApplicationContext());
        userRepository = FortuneRepository.getInstance(getApplicationContext());
        Intent intent = getIntent();
        if(intent != null){
            // Defaults to false, which is normal mode, when the extra is absent.
            this.fromGungHap = intent.getBooleanExtra("isFromGungHap", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds on every resume so users added or edited in SignUpActivity appear without a
        // manual reload.
        refreshList();
    }
}
