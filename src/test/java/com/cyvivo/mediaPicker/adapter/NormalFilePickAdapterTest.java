/*
 * Shows NormalFilePickAdapter in a real RecyclerView on host and records each listener call as
 * name=state in mHeard. Tests click the rows' checkbox views (R.id.cbx) and read their selected
 * state, titles and icons.
 */
package com.cyvivo.mediaPicker.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivo.HostTest;
import com.cyvivo.mediaPicker.filter.entity.NormalFile;
import com.luck.picture.lib.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NormalFilePickAdapterTest extends HostTest {
    private static final List<String> NAMES = Arrays.asList("report.xlsx", "a.docx", "slides.pptx", "b.pdf", "notes.txt", "x.zip");

    private RecyclerView mList;
    private final List<String> mHeard = new ArrayList<>();

    /**
     * Builds a NormalFile for each name under /sdcard/Download, loads them with refresh, and lays
     * the list out at a fixed 480 by 2000 pixels. This matters because
     * findViewHolderForAdapterPosition only finds holders for rows that have been laid out;
     * without it, row would throw.
     */
    private NormalFilePickAdapter show(List<String> names, int max) {
        ArrayList<NormalFile> files = new ArrayList<>();
        for (String name : names) {
            NormalFile file = new NormalFile();
            file.setName(name);
            file.setPath("/sdcard/Download/" + name);
            files.add(file);
        }
        NormalFilePickAdapter adapter = new NormalFilePickAdapter(host, max);
        adapter.setOnSelectStateListener(new OnSelectStateListener<NormalFile>() {
            @Override
            public void OnSelectStateChanged(boolean state, NormalFile file) {
                mHeard.add(file.getName() + "=" + state);
            }

            @Override
            public void onCameraPressed() {
            }
        });
        adapter.refresh(files);
        mList = new RecyclerView(host);
        mList.setLayoutManager(new LinearLayoutManager(host));
        mList.setAdapter(adapter);
        host.setContentView(mList);
        mList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        mList.layout(0, 0, 480, 2000);
        return adapter;
    }

    private View row(int position) {
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    private View check(int position) {
        return row(position).findViewById(R.id.cbx);
    }

    @Test
    public void listsFilesAndTellsTheListenerOfEachPick() {
        // Wider than the screen less 120 dp, however the text is measured.
        String longName = new String(new char[300]).replace('\0', 'w') + ".pdf";
        // The short name fits on one line, so its title is capped at 1 line; the 304-character
        // name is capped at 2.
        show(Arrays.asList("short.txt", longName), 2);

        TextView shortTitle = (TextView) row(0).findViewById(R.id.tv_file_title);
        assertEquals("short.txt", shortTitle.getText().toString());
        assertEquals(1, shortTitle.getMaxLines());
        assertEquals(2, ((TextView) row(1).findViewById(R.id.tv_file_title)).getMaxLines());

        // Two clicks on the same box select and then unselect it, and the listener hears both
        // changes in order.
        check(1).performClick();
        check(1).performClick();
        assertFalse(check(1).isSelected());
        assertEquals(Arrays.asList(longName + "=true", longName + "=false"), mHeard);
    }

    /**
     * With max 2, the third box is refused without a listener call. Unchecking report.xlsx frees a
     * place, so slides.pptx is then taken, which gives the four heard changes asserted below.
     */
    @Test
    public void picksStopAtTheMaxAndIconsFollowTheExtension() {
        NormalFilePickAdapter adapter = show(NAMES, 2);
        // Icons follow the extension in NAMES order: xlsx, docx, pptx, pdf and txt each get their
        // own icon, and zip gets the generic file icon.
        int[] icons = {R.mipmap.filepicker_ic_excel, R.mipmap.filepicker_ic_word, R.mipmap.filepicker_ic_ppt,
                R.mipmap.filepicker_ic_pdf, R.mipmap.filepicker_ic_txt, R.mipmap.filepicker_ic_file};
        for (int i = 0; i < NAMES.size(); i++) {
            ImageView icon = (ImageView) row(i).findViewById(R.id.ic_file);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        check(0).performClick();
        check(1).performClick();
        check(2).performClick();
        assertFalse(check(2).isSelected());
        check(0).performClick();
        check(2).performClick();

        assertTrue(check(2).isSelected());
        assertEquals(Arrays.asList("report.xlsx=true", "a.docx=true", "report.xlsx=false", "slides.pptx=true"), mHeard);
        // Picking does not change the listed files, so the count stays at six.
        assertEquals(NAMES.size(), adapter.getItemCount());
    }
}
