-- Built into speaking_audio.db by build/aapt.py; the schema is the one that Room validates for DatabaseAudio.
PRAGMA user_version = 3;
CREATE TABLE `SpeakingAudio` (`id` INTEGER, `title` TEXT, `tail` TEXT, `audio` TEXT, `content` TEXT, `vocab` TEXT, `is_favorite` INTEGER, `your_audio` TEXT, `your_answer` TEXT, PRIMARY KEY(`id`));

INSERT INTO SpeakingAudio VALUES
 (1, 'Describe a book you enjoyed reading', 'You should say: what it was, when you read it, and why you enjoyed it.',
  'book.mp3', '<ul><li>the book I want to talk about is a travel story.</li><li>i read it last summer on a long train journey.</li></ul>',
  '<ul><li><b>gripping</b>: so exciting that you pay full attention</li></ul>', 0, NULL, NULL),
 (2, 'Describe a place you visited', 'You should say: where it was, who you went with, and how you felt.',
  'place.mp3', '<ul><li>a few years ago i visited a small island.</li><li>the beaches were quiet and clean.</li></ul>',
  '<ul><li><b>breathtaking</b>: very beautiful or surprising</li></ul>', 0, NULL, NULL),
 (3, 'Describe a person who helped you', 'You should say: who the person is, how they helped you, and how you felt.',
  'person.mp3', '<ul><li>my neighbour helped me prepare for my driving test.</li><li>she was patient and kind.</li></ul>',
  '<ul><li><b>patient</b>: calm when waiting or when things go wrong</li></ul>', 0, NULL, NULL),
 (4, 'Describe a skill you learned', 'You should say: what the skill is, how you learned it, and why it is useful.',
  'skill.mp3', '<ul><li>i learned to cook when i moved away from home.</li><li>now i can make healthy meals cheaply.</li></ul>',
  '<ul><li><b>self-sufficient</b>: able to do things without help</li></ul>', 0, NULL, NULL);
