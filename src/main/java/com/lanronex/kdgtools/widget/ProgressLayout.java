/*
 * Shows one download task from the arialyy download library as a row with file name, size,
 * progress, speed or status, time left and one action button. setInfo stores the entity and
 * refreshes every field from its state. The button's click handler reads that stored entity and
 * chooses a listener callback by state, while a long press asks to cancel. The view does not
 * change downloads itself; it only passes the entity to the listener set through setBtListener.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.common.AbsNormalEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.lanronex.kdgtools.databinding.LayoutProgressContentBinding;

/**
 * 一个下载任务的进度条：文件名、大小、进度、速度或状态和操作按钮。
 * 按钮按任务状态开始、暂停或继续，长按取消任务。
 */
public class ProgressLayout extends FrameLayout {
    private final LayoutProgressContentBinding binding;
    private AbsEntity entity;
    private OnProgressLayoutBtListener listener;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutProgressContentBinding.inflate(LayoutInflater.from(context), this, true);
        binding.handleBt.setOnClickListener(v -> {
            // Clicks are ignored until both setInfo and setBtListener have been called.
            if (listener == null || entity == null) return;
            // Running and queued states (wait, pre, post-pre) ask to stop, and stopped asks to
            // resume. Complete does nothing, and any other state, such as fail, cancel or not
            // started, asks to create the task.
            switch (entity.getState()) {
                case IEntity.STATE_RUNNING:
                case IEntity.STATE_WAIT:
                case IEntity.STATE_PRE:
                case IEntity.STATE_POST_PRE:
                    listener.stop(v, entity);
                    break;
                case IEntity.STATE_STOP:
                    listener.resume(v, entity);
                    break;
                case IEntity.STATE_COMPLETE:
                    break;
                default:
                    listener.create(v, entity);
            }
        });
        binding.handleBt.setOnLongClickListener(v -> {
            // Returning false when nothing is set leaves the press unhandled; returning true
            // consumes it, so no click follows the long press.
            if (listener == null || entity == null) return false;
            listener.cancel(v, entity);
            return true;
        });
    }

    public void setInfo(AbsEntity entity) {
        this.entity = entity;
        int state = entity.getState();
        // Only AbsNormalEntity instances supply a file name. For other entities, the name text
        // keeps what it showed before.
        if (entity instanceof AbsNormalEntity) {
            binding.fileName.setText(((AbsNormalEntity) entity).getFileName());
        }
        binding.fileSize.setText(entity.getConvertFileSize());
        binding.pb.setProgress(entity.getPercent());
        boolean running = state == IEntity.STATE_RUNNING;
        // While the task runs, the status slot shows the speed and the time-left text is filled
        // in. In every other state, it shows the state word and time left is blank.
        binding.speedOrState.setText(running ? entity.getConvertSpeed() : stateText(state));
        binding.leftTime.setText(running ? "剩余 " + entity.getTimeLeft() + " 秒" : "");
        binding.handleBt.setText(buttonText(state));
        // The button is disabled once the task is complete, which matches the click handler doing
        // nothing in that state.
        binding.handleBt.setEnabled(state != IEntity.STATE_COMPLETE);
    }

    /**
     * This updates only the bar, not the stored entity, so the next setInfo overwrites it.
     */
    public void setProgress(int progress) {
        binding.pb.setProgress(progress);
    }

    public void setBtListener(OnProgressLayoutBtListener listener) {
        this.listener = listener;
    }

    /**
     * Wait, pre and post-pre all read as waiting. Any unlisted state falls to not started; setInfo
     * never passes the running state here.
     */
    private static String stateText(int state) {
        switch (state) {
            case IEntity.STATE_COMPLETE:
                return "已完成";
            case IEntity.STATE_FAIL:
                return "下载失败";
            case IEntity.STATE_STOP:
                return "已暂停";
            case IEntity.STATE_CANCEL:
                return "已取消";
            case IEntity.STATE_WAIT:
            case IEntity.STATE_PRE:
            case IEntity.STATE_POST_PRE:
                return "等待中";
            default:
                return "未开始";
        }
    }

    /**
     * The labels match the click handler's choices: pause for the states it stops, continue for
     * stopped, done for complete, and start otherwise.
     */
    private static String buttonText(int state) {
        switch (state) {
            case IEntity.STATE_RUNNING:
            case IEntity.STATE_WAIT:
            case IEntity.STATE_PRE:
            case IEntity.STATE_POST_PRE:
                return "暂停";
            case IEntity.STATE_STOP:
                return "继续";
            case IEntity.STATE_COMPLETE:
                return "完成";
            default:
                return "开始";
        }
    }

    /**
     * Each callback receives the pressed button and the entity last passed to setInfo.
     */
    public interface OnProgressLayoutBtListener {
        void create(View view, AbsEntity entity);

        void stop(View view, AbsEntity entity);

        void resume(View view, AbsEntity entity);

        void cancel(View view, AbsEntity entity);
    }
}
