/*
 * Checks that one start of ScanFolderService logs under tag "==>" the absolute path of each file
 * in Utills.SDCARD_PATH and then Utills.SDCARD_PATH_OLD, leaving out .nomedia.
 */
package com.example.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.utils.Utills;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ScanFolderServiceTest {

    @Test
    public void logsEntriesOfBothHiddenFoldersCurrentFirstWithoutNomedia() throws Exception {
        File current = new File(Utills.SDCARD_PATH, "a.jpg");
        File old = new File(Utills.SDCARD_PATH_OLD, "b.jpg");
        // createNewFile throws when the parent folder is missing, so both folders are made first.
        current.getParentFile().mkdirs();
        old.getParentFile().mkdirs();
        current.createNewFile();
        old.createNewFile();
        // The .nomedia file sits beside a.jpg, so its absence from the expected list shows it is
        // skipped.
        new File(Utills.SDCARD_PATH, ".nomedia").createNewFile();

        Robolectric.buildService(ScanFolderService.class, new Intent()).create().startCommand(0, 1);

        assertEquals(Arrays.asList(current.getAbsolutePath(), old.getAbsolutePath()),
                ShadowLog.getLogsForTag("==>").stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
