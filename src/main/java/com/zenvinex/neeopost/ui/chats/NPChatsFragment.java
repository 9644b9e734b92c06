/*
 * Lists chat requests from a view model in a RecyclerView built in code, with a text shown in
 * place of the list when there are none. The view model's LiveData feeds the adapter, and each
 * return to the screen asks it to load again. A tap on a row starts the host app's chat screen,
 * found by class name, and passes the chat's address and display name.
 */
package com.zenvinex.neeopost.ui.chats;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.NPBaseFragment;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The chat requests of people nearby: each row shows the person and the last message, and a tap
 * opens the chat.
 */
public class NPChatsFragment extends NPBaseFragment {

    private static final String TAG = "NPChatsFragment";

    /**
     * The chat screen lives in the host app, so it is resolved by name at runtime.
     */
    private static final String CHAT_BOARD_CLASS = "com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity";

    /**
     * Must be set before onViewCreated, which builds the view model from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private NPChatsViewModel chatsViewModel;
    private ChatRequestAdapter adapter;
    private TextView emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ChatRequestAdapter();
        recyclerView.setAdapter(adapter);
        emptyView = new TextView(requireContext());
        emptyView.setText(getString(R.string.txt_no_chat_request));
        emptyView.setVisibility(View.GONE);
        // The empty text is added first and the list second, so the list sits on top; the text
        // shows through only when the list has no rows.
        root.addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model and its data outlive a rebuild of the
        // view, such as on rotation.
        chatsViewModel = new ViewModelProvider(this, viewModelFactory).get(NPChatsViewModel.class);
        chatsViewModel.getChatRequests().observe(getViewLifecycleOwner(), chats -> {
            // A null list is treated as empty, so the empty text appears instead of a crash.
            List<RecentChat> requests = chats != null ? chats : new ArrayList<>();
            adapter.setChats(requests);
            emptyView.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so requests that arrived while another screen was open appear on
        // return.
        chatsViewModel.loadChatRequests();
    }

    private void openChat(RecentChat chat) {
        try {
            Intent intent = new Intent(requireContext(), Class.forName(CHAT_BOARD_CLASS));
            intent.putExtra("IS_MUC_CHAT", chat.isMuc);
            intent.putExtra("JID", chat.contactJid);
            intent.putExtra("IS_NEAR_BY_ME", true);
            // Without a contact name the title is the part of the address before '@' with a plus
            // in front; for example, 4912345@host becomes +4912345.
            intent.putExtra("NAME", !TextUtils.isEmpty(chat.contactName) ? chat.contactName
                    : "+" + chat.contactJid.split("@")[0]);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            // If the chat screen class is not in the app, the tap only logs and nothing opens.
            NPLogger.LogError(TAG, "chat screen not found " + e.getMessage());
        }
    }

    private class ChatRequestAdapter extends RecyclerView.Adapter<ChatRequestAdapter.ChatViewHolder> {

        private final List<RecentChat> chats = new ArrayList<>();

        void setChats(List<RecentChat> newChats) {
            // Copies the given rows into the adapter's own list, so later changes to the caller's
            // list do not show until setChats runs again; every row is then redrawn.
            chats.clear();
            chats.addAll(newChats);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new ChatViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
            RecentChat chat = chats.get(position);
            // Falls back to the raw address when the contact has no name.
            holder.name.setText(!TextUtils.isEmpty(chat.contactName) ? chat.contactName : chat.contactJid);
            holder.message.setText(chat.lastMessage);
            // Set on each bind so a recycled row opens the chat it now shows, not the one it
            // showed before.
            holder.itemView.setOnClickListener(v -> openChat(chat));
        }

        @Override
        public int getItemCount() {
            return chats.size();
        }

        class ChatViewHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView message;

            ChatViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(android.R.id.text1);
                message = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
