/*
 * Shows the delivery and seen times, sent time, delivery-status icon and file details of an
 * outgoing document message, and opens the file in an external viewer when its header is tapped.
 * All data comes from a NeeoMessageInfoViewModel shared at activity scope: init creates the view
 * model first, then registers three LiveData observers that refresh the views, then paints the
 * current status icon before any emission arrives. Tapping the header builds a FileProvider
 * content URI for the stored path and hands it to an app chooser with a MIME type picked from the
 * file type.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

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

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoDocumentMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;

import javax.inject.Inject;

public class NeeoDocumentMessageInfoFragemnt extends NeeoBaseFragment implements View.OnClickListener {
    /**
     * Inflated in onCreateView; every view update in this class goes through it, so it must be set
     * before init runs.
     */
    FragmentNeeoDocumentMessageInfoBinding binding;
    /**
     * Fetched from the activity's ViewModelProvider, so fragments hosted by the same activity
     * share this instance.
     */
    NeeoMessageInfoViewModel viewModel;

    /**
     * Set by the members injector before the view is created; setUpViewModel needs it to build the
     * view model.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before init because every setup step reads binding.
        binding = getLayout(inflater, container);
        init();
        return binding.getRoot();
    }

    private FragmentNeeoDocumentMessageInfoBinding getLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_document_message_info, container, false);
    }

    private void init() {
        // The view model has to exist before observers are registered or the status icon is read.
        setUpViewModel();
        setUpObserver();
        // Paints the icon from the current status value straight away instead of waiting for the
        // first LiveData emission.
        setMessageDeliveryStatus();
        binding.headerView.setOnClickListener(this);
    }

    private void setUpObserver() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // binding is not touched afterwards.
        viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), model -> {
            // An empty string or "-1" counts as no time yet, so the field shows dots; for example
            // a deliveredTime of "-1" shows "....". The seen field uses five dots instead.
            if (!model.deliveredTime.equalsIgnoreCase("") && !model.deliveredTime.equalsIgnoreCase("-1")) {
                binding.delivedTime.setText(NeeoUtils.getTime(model.deliveredTime, getContext()));
            } else {
                binding.delivedTime.setText("....");
            }
            if (!model.seenTime.equalsIgnoreCase("") && !model.seenTime.equalsIgnoreCase("-1")) {
                binding.seenTime.setText(NeeoUtils.getTime(model.seenTime, getContext()));
            } else {
                binding.seenTime.setText(".....");
            }
            // The status icon, time, size, name and file icon are re-read from the view model on
            // each model emission.
            setMessageDeliveryStatus();
            binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
            binding.meDocSize.setText(viewModel.fileSize.getValue());
            binding.meDocName.setText(viewModel.fileName.getValue());
            setUpFileIcon();
        });
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> {
            // The view model reloads its time data, using the handler inherited from the base
            // fragment.
            viewModel.reloadTimeInfo(handler);
        });
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
            // Delivery data is refreshed first so that the icon below reads the updated status.
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });
    }

    private void setMessageDeliveryStatus() {
        // Maps status 0, 1, 2 and 4 to the unsent, sent, delivered and seen drawables; any other
        // value leaves the current icon as it is.
        switch (viewModel.messageSendStatus.getValue()) {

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

    private void setUpViewModel() {
        // Scoped to the activity rather than the fragment, so the view model outlives this
        // fragment's view.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpFileIcon() {
        // The checks run in order and the first match sets the icon; a type matching none of them
        // keeps whatever image the layout set.
        if (NeeoUtils.isDocMessage(viewModel.fileType.getValue()))
            binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_doc);
        else if (NeeoUtils.isPdfMessage(viewModel.fileType.getValue()))
            binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_pdf);
        else if (NeeoUtils.isPPTMessage(viewModel.fileType.getValue()))
            binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_ppt);
        else if (NeeoUtils.isExcelMessage(viewModel.fileType.getValue()))
            binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_exel);
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the header view open the document.
        if (v.getId() == R.id.headerView) {
            openDocument(viewModel.filePath.getValue(), viewModel.fileType.getValue());
        }
    }

    private void openDocument(String path, String filetype) {
        // Nothing happens for a null or empty path.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // Types outside the four handled kinds are ignored and no intent is sent.
        if (NeeoUtils.isPdfMessage(filetype) || NeeoUtils.isDocMessage(filetype) || NeeoUtils.isPPTMessage(filetype) || NeeoUtils.isExcelMessage(filetype)) {
            // The authority comes from a string resource and has to match the FileProvider
            // declared by the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(getContext(), getContext().getResources().getString(R.string.file_provider_authority), new File(path));
            Intent openFile = new Intent(Intent.ACTION_VIEW);
            if (NeeoUtils.isPdfMessage(filetype)) {
                openFile.setDataAndType(uri, "application/pdf");
            } else if (NeeoUtils.isDocMessage(filetype)) {
                openFile.setDataAndType(uri, "application/msword");
            } else if (NeeoUtils.isPPTMessage(filetype)) {
                openFile.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (NeeoUtils.isExcelMessage(filetype)) {
                openFile.setDataAndType(uri, "application/vnd.ms-excel");
            }
            // NO_HISTORY removes the viewer activity from the back stack once the user leaves it.
            // setFlags replaces any flags already set, so the read grant is added after it.
            openFile.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A chooser lets the user pick the viewer app each time instead of going straight to a
            // default.
            Intent intent = Intent.createChooser(openFile, "Open File");
            // If no activity can handle the intent, the exception is caught and the tap does
            // nothing.
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No application to view the file
            }
        }
    }
}
