/*
 * Loads the image whose uri comes in the intent's bundle, lets the user adjust the crop, then
 * scales the crop, saves it as a JPEG in the cache folder and hands back its uri. onCreate decodes
 * the image and, when options.dIw is set, presets a centered crop of ratio dIx:dIy. The done
 * button then runs crop, which bounds the size and writes the file. Every result, success or
 * failure, leaves through finishWith, which puts it in the result intent and closes the screen.
 */
package com.uma.plus.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.uma.plus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.esf;

/**
 * The crop screen for a playlist cover: shows the picked image, crops it to the requested aspect
 * ratio and size, saves it as a JPEG file and returns its uri (or the error, with result code 204).
 */
public class CustomCropImageActivity extends AppCompatActivity {
    private static final int RESULT_ERROR = 204;

    private CropImageView cropImageView;
    private esf.Options options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        cropImageView = findViewById(R.id.crop_image_view);
        Bundle extras = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        options = extras.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        // The stream is closed by the try even when decoding fails, and runtime failures from the
        // resolver or the decoder also end the screen with the error result instead of showing an
        // empty cropper.
        try (InputStream input = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            cropImageView.setImageBitmap(bitmap);
            // Without dIw the cropper keeps its own default crop window.
            if (options.dIw) {
                cropImageView.setCropRect(centeredRect(bitmap.getWidth(), bitmap.getHeight()));
            }
        } catch (IOException | RuntimeException e) {
            finishWith(RESULT_ERROR, new esf.b(null, e));
            return;
        }
        // The done button is wired only after a successful load, so crop never runs without an
        // image.
        findViewById(R.id.crop_done).setOnClickListener(view -> crop());
    }

    /**
     * The largest rectangle of the fixed aspect ratio in the middle of the image.
     */
    private Rect centeredRect(int width, int height) {
        // Fits the ratio to the width first, then to the height if that is too tall: a 1000x600
        // image at ratio 1:1 gives height 1000 > 600, so the crop becomes 600x600 at left 200, top
        // 0; integer division truncates.
        int cropWidth = width;
        int cropHeight = width * options.dIy / options.dIx;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * options.dIx / options.dIy;
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    private void crop() {
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) {
            finishWith(RESULT_ERROR, new esf.b(null, new IOException("Nothing to crop")));
            return;
        }
        // The result is kept within the maximum size and, when asked, resized exactly.
        float scale = Math.min(1f, Math.min((float) options.dHI / cropped.getWidth(),
                (float) options.dHJ / cropped.getHeight()));
        // With a 2000x1000 crop and dHI and dHJ both 1000, scale is min(1, 0.5, 1.0) = 0.5, giving
        // 1000x500; scale never exceeds 1, so small crops are not enlarged, and rounding never
        // gives less than 1 pixel.
        int width = Math.max(1, Math.round(cropped.getWidth() * scale));
        int height = Math.max(1, Math.round(cropped.getHeight() * scale));
        // An exact resize replaces the bounded size only when both targets are positive, even if
        // that changes the aspect ratio.
        if (options.dIU == CropImageView.i.RESIZE_EXACT && options.dIS > 0 && options.dIT > 0) {
            width = options.dIS;
            height = options.dIT;
        }
        // A new bitmap is made only when the size changed.
        if (width != cropped.getWidth() || height != cropped.getHeight()) {
            cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        // The timestamp keeps crops made at different milliseconds from overwriting each other.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream output = new FileOutputStream(file)) {
            // dIR is passed as the JPEG quality.
            cropped.compress(Bitmap.CompressFormat.JPEG, options.dIR, output);
        } catch (IOException e) {
            finishWith(RESULT_ERROR, new esf.b(null, e));
            return;
        }
        finishWith(Activity.RESULT_OK, new esf.b(Uri.fromFile(file), null));
    }

    private void finishWith(int resultCode, esf.b result) {
        setResult(resultCode, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", result));
        finish();
    }
}
