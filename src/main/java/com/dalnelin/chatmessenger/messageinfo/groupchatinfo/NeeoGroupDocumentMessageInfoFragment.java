/*
 * Shows the info screen for a document message in a group chat: file name, size, time, a type icon
 * and the send-status icon, plus the lists of members who received and who saw it. onCreateView
 * runs init first, which fetches the activity-scoped NeeoMessageInfoViewModel, registers LiveData
 * observers and builds the two list adapters. Only after that does it run setUpDocument, which
 * copies the view model's values into the layout. Tapping the header opens the file in an outside
 * viewer through a FileProvider content URI when its type is PDF, Word, PowerPoint or Excel.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupDocumentMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;

import javax.inject.Inject;

public class NeeoGroupDocumentMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener {

        FragmentNeeoGroupDocumentMessageInfoBinding binding;
        /**
         * Delivered-by adapter; the observer lambda's list argument shadows this name, so the
         * lambda reaches the adapter through this.deliveryTime.
         */
        NeeoGroupMessageInfoRecyclerView deliveryTime;
        @Inject
        ViewModelProvider.Factory factory;

        /**
         * Seen-by adapter, reached the same way through this.messageReadTime.
         */
        NeeoGroupMessageInfoRecyclerView messageReadTime;

        /**
         * Activity-scoped, so its state is shared with the host activity and the other fragments
         * it hosts.
         */
        NeeoMessageInfoViewModel viewModel;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                binding = getLayout(inflater,container);
                init();
                // Must follow init, since setUpDocument reads the view model that init assigns.
                setUpDocument();
                // The header is the tap target for opening the document; onClick filters on its
                // id.
                binding.headerView.setOnClickListener(this);
                return binding.getRoot();
        }

        private void setUpDocument() {

                binding.meDocSize.setText(viewModel.fileSize.getValue());
                binding.meDocName.setText(this.viewModel.fileName.getValue());
                binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
                setUpFileIcon();
                setMessageDeliveryStatus();
        }

        private void setUpFileIcon() {

                // Checks run in the order doc, PDF, PPT, Excel, and the first match wins; any
                // other type leaves ivDocLogo unchanged.
                if (NeeoUtils.isDocMessage(viewModel.fileType.getValue())) binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_doc);
                else if (NeeoUtils.isPdfMessage(viewModel.fileType.getValue())) binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_pdf);
                else if (NeeoUtils.isPPTMessage(viewModel.fileType.getValue())) binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_ppt);
                else if (NeeoUtils.isExcelMessage(viewModel.fileType.getValue())) binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_exel);
        }

        private FragmentNeeoGroupDocumentMessageInfoBinding getLayout(LayoutInflater inflater, ViewGroup container) {
                return DataBindingUtil.inflate(inflater,R.layout.fragment_neeo_group_document_message_info,container,false);
        }

        private void init() {

                setUpViewModel();
                DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(),getActivity().getResources(), binding.getRoot());
                // Observers are registered before the adapters exist. LiveData delivers only once
                // the view lifecycle is started, after onCreateView returns, so both adapters are
                // ready by the first callback.
                registerObserverEvent();
                setUpRecyclerViewAdapter();
        }

        private void setUpViewModel() {

                viewModel = new ViewModelProvider(getActivity(),factory).get(NeeoMessageInfoViewModel.class);
        }

        private void registerObserverEvent() {

                viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), deliveryTime -> {
                        // Non-empty: show the list and replace its rows. Empty: hide the list and
                        // show the placeholder.
                        if (deliveryTime.size() > 0) {
                                binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                                binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                                this.deliveryTime.updateList(deliveryTime);
                        } else {
                                binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                                binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
                        }
                });
                viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), messageReadTime -> {

                        if (messageReadTime.size() > 0) {
                                binding.valuesView.emptyView.setVisibility(View.GONE);
                                binding.valuesView.seenByRecyclerView.setVisibility(View.VISIBLE);
                                this.messageReadTime.updateList(messageReadTime);
                        } else {
                                binding.valuesView.emptyView.setVisibility(View.VISIBLE);
                                binding.valuesView.seenByRecyclerView.setVisibility(View.GONE);
                        }
                });
                // Each emission reloads the time info using the handler inherited from
                // NeeoBaseFragment.
                viewModel.getObserverLiveData().observe(getViewLifecycleOwner(),s->viewModel.reloadTimeInfo(handler));
                viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(),data->{
                        // The status is recomputed before setMessageDeliveryStatus reads
                        // messageSendStatus, so the icon shows the new value.
                        viewModel.updateDeliveryTimeAndStatus();
                        setMessageDeliveryStatus();
                });
        }

        private void setUpRecyclerViewAdapter() {

                this.deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
                LinearLayoutManager deliveryLayout = new LinearLayoutManager(getContext());
                binding.valuesView.deliveredByRecyclerView.setLayoutManager(deliveryLayout);
                binding.valuesView.deliveredByRecyclerView.setAdapter(deliveryTime);
                messageReadTime  = new NeeoGroupMessageInfoRecyclerView(getContext());
                LinearLayoutManager seenLayout = new LinearLayoutManager(getContext());
                binding.valuesView.seenByRecyclerView.setLayoutManager(seenLayout);
                binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);
        }

        // Status codes: 0 unsent, 1 sent, 2 delivered, 4 seen
        private void setMessageDeliveryStatus(){
                int currentStatus = viewModel.messageSendStatus.getValue();
                // Codes outside 0, 1, 2 and 4, such as 3, leave the current icon unchanged.
                switch (currentStatus) {
                        case 0:
                                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                                break;
                        case 1:
                                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                                break;
                        case 2:
                                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                                break;
                        case 4:
                                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                                break;
                }
        }

        @Override
        public void onClick(View view) {

                // The id check keeps any view other than the header from opening the file.
                if (view.getId() == R.id.headerView) {
                        // Path and type are read at tap time, so the view model's latest values
                        // are used.
                        openDocument(viewModel.filePath.getValue(),viewModel.fileType.getValue());
                }
        }

        private void openDocument(String document_path,String type) {
                // TextUtils.isEmpty covers both null and empty paths, and either returns without
                // action.
                if (TextUtils.isEmpty(document_path)) {
                        return;
                }
                // Types other than these four are ignored, and no chooser appears for them.
                if (NeeoUtils.isPdfMessage(type) || NeeoUtils.isDocMessage(type) || NeeoUtils.isPPTMessage(type) || NeeoUtils.isExcelMessage(type)) {
                        // The path is wrapped in a content URI under the authority named by the
                        // file_provider_authority string, so the receiving app reads the file
                        // through the provider rather than by raw path.
                        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getResources().getString(R.string.file_provider_authority), new File(document_path));
                        Intent target = new Intent(Intent.ACTION_VIEW);
                        if (NeeoUtils.isPdfMessage(type)) target.setDataAndType(uri, "application/pdf");
                        else if (NeeoUtils.isDocMessage(type)) target.setDataAndType(uri, "application/msword");
                        else if (NeeoUtils.isPPTMessage(type)) target.setDataAndType(uri, "application/vnd.ms-powerpoint");
                        else if (NeeoUtils.isExcelMessage(type))target.setDataAndType(uri, "application/vnd.ms-excel");
                        // setFlags replaces any flags already on target rather than adding to
                        // them, so the read grant is added after it.
                        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        // Lets the app the user picks read the content URI.
                        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Shows a chooser titled Open File rather than going straight to a default
                        // viewer.
                        Intent intent = Intent.createChooser(target, "Open File");
                        // When no app can open the intent, ActivityNotFoundException is caught and
                        // the tap has no effect.
                        try {getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                }
        }
}
